// Stand-in for the Amplitude Android SDK's Compose layout-node bounds helper (the SDK is not
// served), made with the locator's logger.
package unnamed

class ComposeTargetHelper(val logger: Any?)
