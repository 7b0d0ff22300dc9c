// Stand-in: R8's name (T4.Z_2) for the session replay's rrweb meta event (the replay SDK is not served):
// the page it describes and the screen's size, written out with the replay's Gson.
package T4

data class Z_2(val href: String, val width: Int, val height: Int, val timestamp: Long, val type: Int = 4)
