// Stand-in for the Accedo One SDK's control service interface (the SDK is not served).
package control;

public interface ControlService {
}
