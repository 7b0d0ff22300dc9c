// Bridge: R8's name (U.z_2) for material3's internal MapDraggableAnchors, built from the anchors a
// U.s_2 holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.material3.internal.MapDraggableAnchors

@Suppress("FunctionName")
fun z_2(anchors: Map<Any?, Float>): Any = MapDraggableAnchors(anchors)
