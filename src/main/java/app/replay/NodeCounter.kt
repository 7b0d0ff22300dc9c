/*
 * Tallies how many snapshot nodes carry each tag by walking the whole tree depth-first, but only
 * while a logger is set and reports DEBUG as loggable.
 */
package app.replay

import logging.LogLevel

object NodeCounter {
    val nodeCounts = LinkedHashMap<String, NodeCount>()
    var maxDepth = 0
    var sampleRatio = 0.0f
    var sampledCount = 0
    var logger: SessionReplayConfig2? = null

    internal fun countNodes(viewTree: ViewSnapshot) {
        logger?.let { logger ->
            if (logger.isLoggable(LogLevel.DEBUG)) {
                val nodeName = viewTree.tag
                if (nodeCounts.containsKey(nodeName)) {
                    nodeCounts[nodeName]!!.count += 1
                } else {
                    // The first sighting of a tag starts from NodeCount's initial count, and each
                    // later sighting adds one.
                    nodeCounts[nodeName] = NodeCount(nodeName)
                }
                viewTree.children.forEach { child ->
                    countNodes(child)
                }
            }
        }
    }
}
