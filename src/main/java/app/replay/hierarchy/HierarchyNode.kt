package app.replay.hierarchy

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo
import app.replay.ViewSnapshot

/** One item of the capture's breadth-first queue: what to capture next, under its parent's snapshot. */
sealed interface HierarchyNode

/** An Android view to capture under [node] (null for a window's root view). */
class ViewNode(val view: View, val node: ViewSnapshot?) : HierarchyNode {
    /** An interop view a Compose layout node hosts (Compose hands it out untyped). */
    constructor(view: Any, node: ViewSnapshot?) : this(view as View, node)
}

/**
 * A Compose layout node to capture under [node]: [id] is the capture's id of the host it belongs to
 * (its cache key), [offset] the translation of the parent's bounds that applies to it.
 */
class ComposeHierarchyNode(
    val layoutNode: LayoutInfo,
    val node: ViewSnapshot,
    val id: Int,
    val offset: Offset,
) : HierarchyNode
