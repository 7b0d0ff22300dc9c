package app.replay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo

/**
 * One item of the capture's breadth-first queue (app.replay.hierarchy's HierarchyNode), also handed
 * to the capture's log messages: a view ([ViewCaptureItem]) or a Compose layout node.
 */
sealed interface CaptureItem

/** The snapshot a queued view is captured under (null for a window's root view). */
internal val ViewCaptureItem.node: ViewSnapshot? get() = snapshot

/**
 * A Compose layout node to capture under [node]: [id] is the capture's id of the host it belongs to
 * (its cache key), [offset] the translation of the parent's bounds that applies to it.
 */
class ComposeHierarchyNode(
    val layoutNode: LayoutInfo,
    val node: ViewSnapshot,
    val id: Int,
    val offset: Offset,
) : CaptureItem
