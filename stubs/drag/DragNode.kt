// Bridge: R8's name (drag.DragNode) for Compose foundation's DragGestureNode (internal): which changes may drag,
// the channel its drag events go through while listening, the scope its event loop runs in, and what a delta does.
package drag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class DragNode(
    @JvmField var canDrag: Any?,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val onDelta: (Long) -> Unit,
) {
    @JvmField
    var isListening: Boolean = false

    @JvmField
    var events: Channel<Any?>? = null
}
