// Stand-in for the Accedo One SDK's failure-handler marker interface (the SDK is not served).
package handling;

public interface FailureHandler {
}
