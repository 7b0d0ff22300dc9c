// Stand-in for R8's T4.h0_2, the Amplitude SDK's shutdown hook: kind 1 flushes the client.
package T4

class h0_2(private val target: Any, private val kind: Int) : Thread() {
    override fun run() {
        when (kind) {
            1 -> (target as V4.c_2).flush()
            else -> throw IllegalStateException("no hook of kind $kind")
        }
    }
}
