// Bridge: R8's name (P.B_2) for Compose material's AnchoredDraggableState (internal members reached by
// their JVM names): `n` its anchored-drag scope (whose `a` is the state again), `d()` its anchors, `d` its
// confirmValueChange, `j`/`k` the float states of its offset and last velocity, `g(target)` sets its drag
// target and `f(value)` its current value (private setters); a DraggableAnchors' `c` positionOf; `l` sets
// a float state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors
import androidx.compose.runtime.MutableFloatState
import r8bridge.Hidden

internal typealias B_2 = AnchoredDraggableState<Any?>

internal val AnchoredDraggableState<*>.n: AnchoredDragScope get() = Hidden.get(this, "anchoredDragScope") as AnchoredDragScope
internal val AnchoredDragScope.a: AnchoredDraggableState<*> get() = Hidden.get(this, "this\$0") as AnchoredDraggableState<*>
internal fun AnchoredDraggableState<*>.d(): Anchors = Anchors(anchors)
internal val AnchoredDraggableState<*>.d: (Any?) -> Boolean get() = Hidden.get(this, "confirmValueChange") as (Any?) -> Boolean
internal val AnchoredDraggableState<*>.j: MutableFloatState get() = Hidden.get(this, "offset\$delegate") as MutableFloatState
internal val AnchoredDraggableState<*>.k: MutableFloatState get() = Hidden.get(this, "lastVelocity\$delegate") as MutableFloatState
internal fun AnchoredDraggableState<*>.g(target: Any?) {
    Hidden.call(this, "setDragTarget", arrayOf(Any::class.java), target)
}
internal fun AnchoredDraggableState<*>.f(value: Any?) {
    Hidden.call(this, "setCurrentValue", arrayOf(Any::class.java), value)
}
/** A state's anchors, as R8's code reads them: `c` positionOf. */
class Anchors internal constructor(private val anchors: DraggableAnchors<*>) {
    fun c(value: Any?): Float = (anchors as DraggableAnchors<Any?>).positionOf(value)
}
fun MutableFloatState.l(value: Float) {
    floatValue = value
}
