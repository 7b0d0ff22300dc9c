// Bridge: R8's name (drag.DragEventLoop) for DragGestureNode's event loop (internal): each delta sent on the
// node's channel is handed to its onDelta, until the channel closes; then the node stops listening.
package drag

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun DragEventLoop(node: DragNode, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    try {
        val events = node.events
        if (events != null) {
            for (event in events) {
                if (event is DragDelta) node.onDelta(event.delta)
            }
        }
    } finally {
        node.isListening = false
    }
}
