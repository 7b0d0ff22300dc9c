// Bridge: R8's name (U.q) for Compose material3's internal AnchoredDraggableState (members reached by
// their JVM names): `n` its anchored-drag scope (whose `a` is the state again), `d()` its anchors, `d`
// its confirmValueChange, `j`/`k` the float states of its offset and last velocity, `h(target)` sets its
// drag target and `g(value)` its current value (private setters); a DraggableAnchors' `c` positionOf.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package U

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.MutableFloatState
import r8bridge.Hidden

internal typealias q = AnchoredDraggableState<Any?>

internal val AnchoredDraggableState<*>.n: AnchoredDragScope get() = Hidden.get(this, "anchoredDragScope") as AnchoredDragScope
internal val AnchoredDragScope.a: AnchoredDraggableState<*> get() = Hidden.get(this, "this\$0") as AnchoredDraggableState<*>
internal fun AnchoredDraggableState<*>.d(): Anchors = Anchors(anchors)
internal val AnchoredDraggableState<*>.d: (Any?) -> Boolean get() = Hidden.get(this, "confirmValueChange") as (Any?) -> Boolean
internal val AnchoredDraggableState<*>.j: MutableFloatState get() = Hidden.get(this, "offset\$delegate") as MutableFloatState
internal val AnchoredDraggableState<*>.k: MutableFloatState get() = Hidden.get(this, "lastVelocity\$delegate") as MutableFloatState
internal fun AnchoredDraggableState<*>.h(target: Any?) {
    Hidden.call(this, "setDragTarget", arrayOf(Any::class.java), target)
}
internal fun AnchoredDraggableState<*>.g(value: Any?) {
    Hidden.call(this, "setCurrentValue", arrayOf(Any::class.java), value)
}
/** A state's anchors, as R8's code reads them: `c` positionOf. */
class Anchors internal constructor(private val anchors: DraggableAnchors<*>) {
    fun c(value: Any?): Float = (anchors as DraggableAnchors<Any?>).positionOf(value)
}
