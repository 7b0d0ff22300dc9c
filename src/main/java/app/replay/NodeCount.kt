package app.replay

/** How many nodes of one tag a debug capture met. */
class NodeCount(val name: String) {
    var count: Int = 0
}
