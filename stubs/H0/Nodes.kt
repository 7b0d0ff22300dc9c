// Bridge: R8's names (H0.*) for Compose UI's node internals (internal to compose-ui):
// i0_2 NodeCoordinator (`c` its size, `n` the coordinator wrapping it, `i` its placement scope),
// w0_2 SemanticsModifierNode (applySemantics on a given receiver), l_2 DelegatingNode (`b` its first
// delegate), e_2.f the pop of a node queue, e_2.m invalidateSemantics, Q LayoutNodeLayoutDelegate (`a` its layout node, `a()` its
// outer coordinator), L_2.a requireOwner, O_2 its MeasurePassDelegate (B/C/D/E the layer block, layer,
// position and z-index of the outer coordinator's placement, private), s0_2 the OwnerScope a PlaceableResult is (`a` the
// measure result; a result's `c()` its rulers), U_2 LookaheadCapablePlaceable and T_2 its ruler scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import r8bridge.Hidden

internal typealias i0_2 = NodeCoordinator
typealias w0_2 = SemanticsModifierNode
typealias l_2 = DelegatingNode
internal typealias Q = LayoutNodeLayoutDelegate
internal typealias O_2 = LayoutNodeLayoutDelegate.MeasurePassDelegate
internal typealias s0_2 = androidx.compose.ui.node.OwnerScope
internal typealias U_2 = LookaheadCapablePlaceable

internal val NodeCoordinator.c: IntSize get() = size
internal val NodeCoordinator.n: NodeCoordinator? get() = wrappedBy
internal val NodeCoordinator.i: Placeable.PlacementScope get() = placementScope

fun SemanticsModifierNode.applySemantics(receiver: SemanticsPropertyReceiver) = with(this) { receiver.applySemantics() }

internal val DelegatingNode.b: Modifier.Node? get() = delegate

object e_2 {
    /** The last node of the queue, taken off it; null when there is none. */
    @JvmStatic
    fun f(queue: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (queue == null || queue.isEmpty()) null else queue.removeAt(queue.size - 1)

    /** The compose view that hosts the interop view of focus-group node [node] (its owner on Android). */
    @JvmStatic
    fun s(node: g1.m): androidx.compose.ui.platform.AndroidComposeView {
        var parent = node.view.parent
        while (parent !is androidx.compose.ui.platform.AndroidComposeView) parent = parent!!.parent
        return parent
    }

    /** invalidateSemantics of a semantics node. */
    @JvmStatic
    fun m(node: SemanticsModifierNode) = node.invalidateSemantics()
}

internal val LayoutNodeLayoutDelegate.a: LayoutNode get() = Hidden.get(this, "layoutNode") as LayoutNode
internal fun LayoutNodeLayoutDelegate.a(): NodeCoordinator = outerCoordinator

internal object L_2 {
    /** The node's owner (requireOwner), as the placement scope R8's code reads off it. */
    @JvmStatic
    fun a(node: LayoutNode): OwnerOf = OwnerOf(node.requireOwner())
}

/** A layout node's owner; `placementScope` is the owner's. */
internal class OwnerOf(val owner: Owner) {
    val placementScope: Placeable.PlacementScope get() = owner.placementScope
}

@Suppress("UNCHECKED_CAST")
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.B: ((GraphicsLayerScope) -> Unit)?
    get() = Hidden.get(this, "placeOuterCoordinatorLayerBlock") as ((GraphicsLayerScope) -> Unit)?
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.C: GraphicsLayer?
    get() = Hidden.get(this, "placeOuterCoordinatorLayer") as GraphicsLayer?
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.D: Long
    get() = Hidden.get(this, "placeOuterCoordinatorPosition") as Long
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.E: Float
    get() = Hidden.get(this, "placeOuterCoordinatorZIndex") as Float

/** A PlaceableResult's measure result (the class is private to its file). */
internal val androidx.compose.ui.node.OwnerScope.a: MeasureResult get() = Hidden.get(this, "result") as MeasureResult
fun MeasureResult.c(): (RulerScope.() -> Unit)? = rulers

internal fun T_2(placeable: LookaheadCapablePlaceable): RulerScope = placeable.rulerScope

