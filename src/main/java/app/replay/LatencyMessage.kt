/*
 * Builds a log text around a number, picked by kind, only when invoked; kind 2 reports the value
 * as an event size, and any kind above 2 gives the snapshot-complete text.
 */
package app.replay

internal class LatencyMessage(private val latencyMs: Long, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> buildString {
            append("Processing latency: ")
            append(latencyMs)
            append(" ms")
        }
        1 -> buildString {
            append("Skipping snapshot processing since processing latency (")
            append(latencyMs)
            append(") > (500)")
        }
        2 -> "Adding event. size=$latencyMs"
        else -> buildString {
            append("snapshot complete (")
            append(latencyMs)
            append(" ms)")
        }
    }
}
