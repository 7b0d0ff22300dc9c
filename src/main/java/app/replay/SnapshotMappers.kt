@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.replay.hierarchy.HierarchyNode
import java.util.concurrent.atomic.AtomicReference

/** The Android views' side of the capture: the masking ([resolver]) and the WebViews' tracker ([store]). */
class ViewNodeMapper(val resolver: ViewMaskResolver, val store: ReplayStore, val logger: Logger)

/** The Compose side of the capture: the masking ([resolver]) and the layout nodes' cache ([viewCache]). */
class ComposeNodeMapper(val resolver: ViewMaskResolver, val viewCache: NodeCache) {
    companion object {
        /** The node as something the replay draws (a node that draws content), or null. */
        fun toDrawNode(node: Modifier.Node): Modifier.Node? = node.takeIf { it is DrawModifierNode }
    }
}

/** The capture's cache of Compose layout nodes: by the host's id, then by the node's id. */
class NodeCache {
    val nodes: MutableMap<Int, MutableMap<Int, Any>> = java.util.concurrent.ConcurrentHashMap()
}

/** Builds the snapshot builder's mappers on first use: [kind] 0 the views', 1 the Compose nodes'. */
class MapperInitializer(private val builder: SnapshotBuilder, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ViewNodeMapper(builder.idMapper, builder.webViewTracker, builder.config.logger)
        else -> ComposeNodeMapper(builder.idMapper, NodeCache())
    }
}

/** The snapshot builder's default lazy value: an empty cache. */
object DefaultLazyInitializer {
    val instance: () -> MutableMap<Int, Any> = { LinkedHashMap() }
}

/** New capture ids, shared with the view walk's. */
object ViewIdGenerator {
    fun nextId(): Int = replay.NodeIds.next()
}

/** What a step of the walk gives when a node yields no snapshot: nothing, and no children. */
object SnapshotResults {
    val EMPTY: Pair<ViewSnapshot?, List<HierarchyNode>> = Pair(null, emptyList())
}

/** A layout node's cached modifiers (their hashes, in order) and its children ([ref]). */
internal class ComposeCacheEntry(val modifiers: List<Int>, val ref: AtomicReference<MutableVector<LayoutNode>?>) {
    companion object {
        /** The entry of [layoutNode] with [modifiers]: its children in drawing order. */
        fun of(modifiers: List<Int>, layoutNode: Any): ComposeCacheEntry =
            ComposeCacheEntry(modifiers, AtomicReference((layoutNode as LayoutNode).zSortedChildren))
    }
}

/** A layout node's drawing nodes with their coordinates, and the offset of its bounds. */
class ComposeResult(val nodes: List<Pair<Modifier.Node, LayoutCoordinates>>, val boundsOffset: Offset)

/** What a Compose node's picture depends on besides its modifiers. */
data class ComposeKey(
    val elementName: String,
    val xMaxValue: Int,
    val yMaxValue: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
)

/** The Android view a layout node hosts (AndroidView interop), if any. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
internal val LayoutNode.interopView: Any? get() = getInteropView()
