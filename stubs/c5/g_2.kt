// Stand-in for the Amplitude SDK's identity state (R8's c5.g_2, built with its constructor's kind):
// the user id the client sends events under.
package c5

@Suppress("UNUSED_PARAMETER")
class g_2(kind: Int) {
    @Volatile
    var userId: String? = null
}
