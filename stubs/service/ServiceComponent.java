// Stand-in for the Accedo One SDK's service base class (the SDK is not served): the common parent
// of its control and publish service clients.
package service;

public abstract class ServiceComponent {
}
