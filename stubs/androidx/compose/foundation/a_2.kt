// Bridge: R8's name for Compose foundation's Modifier.clickable(enabled, onClickLabel, onClick),
// Modifier.background (colour or brush) and Modifier.basicMarquee(spacing),
// reached from decompiled code; bits 1 and 2 of defaults leave enabled and onClickLabel at their
// defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Brush

object a_2 {
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** modifier.background(color, shape), the colour packed as decompiled code holds it. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(W.colorOf(color), shape)

    /** modifier.background(color, shape), the colour as a Color. */
    @JvmStatic
    fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** modifier.background(brush, shape); bit 2 of defaults leaves alpha at 1. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)

    /** Modifier.basicMarquee(spacing = spacing), its other arguments at their defaults. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun c(spacing: MarqueeSpacing): Modifier = Modifier.basicMarquee(spacing = spacing)
}
