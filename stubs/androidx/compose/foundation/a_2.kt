// Bridge: R8's name for Compose foundation's Modifier.clickable(enabled, onClickLabel, onClick) and
// clickable(interactionSource, indication, enabled, role, onClick),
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

    /**
     * modifier.clickable(interactionSource, indication, enabled, role, onClick); bit 2 of defaults
     * leaves enabled true, bits 3 and 4 the label and role unset.
     */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role,
        onClick = onClick,
    )
}
