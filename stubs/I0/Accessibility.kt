// Stand-ins for Android Compose's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat,
// Android-only, not in desktop Compose), under R8's names: L_2 the delegate of a host view (`a`) with
// its current semantics nodes (`k()`, each a Y0_2: the node and its bounds on screen), the focused
// virtual view (`l`, `m_2` its node info), the scroll ranges last reported per node (`o` horizontal,
// `p` vertical), `v` a semantics id's virtual view id, `b` a node's bounds, `r` a node whose subtree
// changed; W0_2 the scroll observation of one node (its id, previous scroll values and ranges).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I0

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode

/** A semantics node with its bounds on screen. */
class Y0_2(@JvmField val a: SemanticsNode, @JvmField val b: Rect)

/** The scroll observation of semantics node [a]: previous values [c] / [d], ranges [e] / [f]. */
class W0_2(
    @JvmField val a: Int,
    @JvmField val b: List<W0_2>,
    @JvmField var c: Float?,
    @JvmField var d: Float?,
    @JvmField var e: ScrollAxisRange?,
    @JvmField var f: ScrollAxisRange?,
)

class L_2(@JvmField val a: View) {
    /** The current semantics nodes by id. */
    class Nodes {
        private val nodes = HashMap<Int, Y0_2>()
        fun f(id: Int): Y0_2? = nodes[id]
        operator fun set(id: Int, node: Y0_2) { nodes[id] = node }
    }

    /** Scroll ranges by node id. */
    class Ranges {
        private val ranges = HashMap<Int, ScrollAxisRange>()
        fun i(id: Int, range: ScrollAxisRange) { ranges[id] = range }
        operator fun get(id: Int): ScrollAxisRange? = ranges[id]
    }

    /** A node's accessibility info. */
    class NodeInfo(@JvmField val a: AccessibilityNodeInfo)

    private val nodes = Nodes()

    /** The virtual view id with accessibility focus (none: Int.MIN_VALUE). */
    @JvmField var l: Int = Int.MIN_VALUE
    @JvmField var m_2: NodeInfo? = null
    @JvmField val o = Ranges()
    @JvmField val p = Ranges()

    /** Layout nodes whose semantics subtree changed since the host last looked. */
    internal val changedSubtrees = LinkedHashSet<LayoutNode>()

    fun k(): Nodes = nodes

    /** A semantics id's virtual view id (the same number here). */
    fun v(id: Int): Int = id

    fun b(node: Y0_2): Rect = Rect(node.b)

    internal fun r(layoutNode: LayoutNode) {
        changedSubtrees.add(layoutNode)
    }
}
