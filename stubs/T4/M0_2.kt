// Stand-in: R8's name (T4.M0_2) for the session replay's upload result (the replay SDK is not served):
// `c` the bytes uploaded.
package T4

class M0_2(@JvmField val c: Long)
