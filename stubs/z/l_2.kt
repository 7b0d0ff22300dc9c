// Bridge: R8's names (z.*) for Compose foundation's ContentInViewNode (z.l_2) and its private members:
// `e` its bring-into-view requests, `i` the viewport size (packed), `h` whether it tracks the focused
// child, C() the focused child's bounds, D() whether a rect is fully visible, G() the offset that
// brings a rect into view (packed), `y` the scroll delta for a spec; h_2 a request (`a` its bounds,
// `b` its continuation), f1 UpdatableAnimationState (`e` its value), d_2 BringIntoViewSpec, and the
// request queue's vector `a`. All by their JVM names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package z

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import r8bridge.Hidden

internal typealias l_2 = ContentInViewNode
internal typealias h_2 = ContentInViewNode.Request
internal typealias f1 = UpdatableAnimationState
internal typealias d_2 = BringIntoViewSpec

private val long = Long::class.javaPrimitiveType!!

internal val ContentInViewNode.e: BringIntoViewRequestPriorityQueue get() = Hidden.get(this, "bringIntoViewRequests") as BringIntoViewRequestPriorityQueue
internal val ContentInViewNode.i: Long get() = Hidden.get(this, "viewportSize") as Long
internal var ContentInViewNode.h: Boolean
    get() = Hidden.get(this, "trackingFocusedChild") as Boolean
    set(value) = Hidden.set(this, "trackingFocusedChild", value)

internal fun ContentInViewNode.C(): Rect? = Hidden.call(this, "getFocusedChildBounds", emptyArray()) as Rect?
internal fun ContentInViewNode.D(rect: Rect, size: Long): Boolean = Hidden.call(this, "isMaxVisible-O0kMr_c", arrayOf(Rect::class.java, long), rect, size) as Boolean
internal fun ContentInViewNode.G(rect: Rect, size: Long): Long = Hidden.call(this, "relocationOffset-BMxPBkI", arrayOf(Rect::class.java, long), rect, size) as Long

internal fun ContentInViewNode.y(spec: BringIntoViewSpec): Float =
    Hidden.call(this, "calculateScrollDelta", arrayOf(BringIntoViewSpec::class.java), spec) as Float

@Suppress("UNCHECKED_CAST")
internal val BringIntoViewRequestPriorityQueue.a: MutableVector<ContentInViewNode.Request>
    get() = Hidden.get(this, "requests") as MutableVector<ContentInViewNode.Request>

internal val ContentInViewNode.Request.a: () -> Rect? get() = currentBounds
internal val ContentInViewNode.Request.b get() = continuation

internal var UpdatableAnimationState.e: Float
    get() = value
    set(v) { value = v }
