package replay

/** One rrweb event as the player reads it: its type, when it happened and its data. */
open class RREvent(
    val type: Int,
    val timestamp: Long,
    val data: Any?,
)
