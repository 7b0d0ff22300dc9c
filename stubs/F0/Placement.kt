// Bridge: R8's names (F0.*) for Compose UI's Placeable (W_2) and its PlacementScope: V_2.a the scope's
// motion-frame-of-reference step before a placement (private), a placeable's `e` its apparent-to-real
// offset and p0 / q0 its placeAt with a graphics layer / a layer block (protected), all handed on by
// their JVM names.
package F0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import r8bridge.Hidden

typealias W_2 = Placeable

object V_2 {
    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        Hidden.call(scope, "handleMotionFrameOfReferencePlacement", arrayOf(Placeable::class.java), placeable)
    }
}

val Placeable.e: Long get() = Hidden.call(this, "getApparentToRealOffset-nOcc-ac", emptyArray()) as Long

fun Placeable.p0(position: Long, zIndex: Float, layer: GraphicsLayer) {
    Hidden.call(this, "placeAt-f8xVGno", arrayOf(Long::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, GraphicsLayer::class.java), position, zIndex, layer)
}

fun Placeable.q0(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
    Hidden.call(this, "placeAt-f8xVGno", arrayOf(Long::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Function1::class.java), position, zIndex, layerBlock)
}
