package app.ui.gesture

/**
 * Told when a drag ends (the hub's ids 25 and 26): takes the release velocity and answers the part
 * of it the handler used.
 */
fun interface DragHandler {
    fun didFinishDragging(velocity: Float): Float
}
