// Bridge: R8's name (androidx.compose.ui.graphics.a_2) for Compose UI's Modifier.graphicsLayer, in the
// shrunk compiled form decompiled code calls (scaleX, scaleY, alpha, translationX, translationY,
// shape, clip); bit n of defaults leaves argument n at graphicsLayer's default.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, defaults: Int,
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shape = if (given(5) && shape != null) shape else RectangleShape,
            clip = if (given(6)) clip else false,
        )
    }

    /** modifier.graphicsLayer(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
