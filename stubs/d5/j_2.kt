// Stand-in for the plugin the app adds to the Amplitude client (R8's d5.j_2; the SDK is not served):
// events pass through it unchanged.
package d5

class j_2
