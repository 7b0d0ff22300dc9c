package app.replay

import android.graphics.Matrix

/**
 * One node of a captured view tree (an Android view or a Compose layout node): its id, class
 * name, element type, geometry in its parent's frame, mask and the snapshots of its children.
 */
class ViewSnapshot(
    val id: Int,
    val name: String,
    val isBlocked: Boolean,
    val elementType: String = "div",
    val x: Int,
    val y: Int,
    val z: Float = 0f,
    val width: Int,
    val height: Int,
    val scrollX: Int = 0,
    val scrollY: Int = 0,
    val matrix: Matrix? = null,
    val mask: String? = null,
    val density: Float = 1f,
    val clipChildren: Boolean = false,
) {
    val children: MutableList<ViewSnapshot> = mutableListOf()

    /** A solid background colour, when the node has one. */
    var backgroundColor: Int? = null

    /** What draws the node's own content for the replay (its masked picture), set by the capture. */
    val renderer: SnapshotRenderer = SnapshotRenderer()

    /** The name the node is counted under: its class name. */
    val tag: String
        get() = name

    fun addChild(child: ViewSnapshot) {
        children.add(child)
    }
}

/** The [Snapshot] that renders a captured node. */
class SnapshotRenderer {
    @Volatile
    var value: Snapshot? = null
}
