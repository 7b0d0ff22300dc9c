package replay

import app.replay.ViewNode
import app.replay.Logger

/** Capture statistics, kept only while [logger] is set and logs at DEBUG. */
object SnapshotProfiler {
    var logger: Logger? = null
    var totalCaptureMs: Float = 0f
    var captureCount: Int = 0
    var processCount: Int = 0
    val stats = LinkedHashMap<String, ViewStats>()

    fun record(node: ViewNode) {
        stats.getOrPut(node.className) { ViewStats(node.className) }.count++
        node.children.forEach { record(it) }
    }
}
