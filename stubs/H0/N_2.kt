// Bridge: R8's names (H0.*) for Compose UI's lookahead layout pass (internal to compose-ui): N_2
// LookaheadPassDelegate (`y` its layout delegate, `s` of a layout delegate; `g` / `h` its previous and
// current place order, `i` how its parent measured it, `r` its alignment lines, L() its inner
// coordinator, u0() marks its subtree not placed), H_2 LayoutNode.UsageByParent, V_2 LookaheadDelegate
// (z0() its measure result, `h` whether it places for alignment lines), on a coordinator O0() its
// lookahead delegate and K0() drawing its draw modifiers, `j` a layout delegate's next lookahead place
// order, an alignment-lines owner's `d` / `e` (used during the parent's layout, now and before), and
// the layout node's internal getters under their JVM names. Private members by their JVM names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import r8bridge.Hidden

internal typealias N_2 = LayoutNodeLayoutDelegate.LookaheadPassDelegate
internal typealias H_2 = LayoutNode.UsageByParent
internal typealias V_2 = LookaheadDelegate

internal val LayoutNodeLayoutDelegate.LookaheadPassDelegate.y: LayoutNodeLayoutDelegate
    get() = Hidden.get(this, "this\$0") as LayoutNodeLayoutDelegate
internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.g: Int
    get() = Hidden.get(this, "previousPlaceOrder") as Int
    set(value) = Hidden.set(this, "previousPlaceOrder", value)
internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.h: Int
    get() = placeOrder
    set(value) { placeOrder = value }
internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.i: LayoutNode.UsageByParent
    get() = measuredByParent
    set(value) { measuredByParent = value }
internal val LayoutNodeLayoutDelegate.LookaheadPassDelegate.r: AlignmentLines get() = alignmentLines
internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.L(): NodeCoordinator = innerCoordinator
internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.u0() {
    Hidden.call(this, "markSubtreeAsNotPlaced", emptyArray())
}

internal var LayoutNodeLayoutDelegate.j: Int
    get() = Hidden.get(this, "nextChildLookaheadPlaceOrder") as Int
    set(value) = Hidden.set(this, "nextChildLookaheadPlaceOrder", value)
internal val LayoutNodeLayoutDelegate.s: LayoutNodeLayoutDelegate.LookaheadPassDelegate? get() = lookaheadPassDelegate

internal var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) { usedDuringParentLayout = value }
internal var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) { previousUsedDuringParentLayout = value }

internal fun NodeCoordinator.O0() = Lookahead.of(this)
internal fun NodeCoordinator.K0(canvas: Canvas, layer: GraphicsLayer?) {
    Hidden.call(this, "drawContainedDrawModifiers", arrayOf(Canvas::class.java, GraphicsLayer::class.java), canvas, layer)
}
/** The coordinators' companion (R8 reads it to have the class initialised). */
internal val NodeCoordinator.Companion.F: NodeCoordinator.Companion get() = this

internal var LookaheadCapablePlaceable.h: Boolean
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }
internal fun LookaheadDelegate.z0(): MeasureResult = measureResult
internal fun MeasureResult.b() = placeChildren()

internal fun LayoutNode.`get_children$ui_release`(): MutableVector<LayoutNode> = _children
internal fun LayoutNode.`getChildren$ui_release`(): List<LayoutNode> = children
internal fun LayoutNode.`getLayoutDelegate$ui_release`(): LayoutNodeLayoutDelegate = layoutDelegate
internal fun LayoutNode.`getOuterCoordinator$ui_release`(): NodeCoordinator = outerCoordinator
