package brushes

import androidx.compose.ui.graphics.Brush

/**
 * A plan card's background: [top] at the top, blending into [bottom] by [blendEnd] of the height,
 * then [bottom] to the end. Colours are packed.
 */
@Suppress("FunctionName")
fun GradientBrush(top: Long, bottom: Long, blendEnd: Float): Brush =
    Brush.verticalGradient(0f to W.colorOf(top), blendEnd to W.colorOf(bottom), 1f to W.colorOf(bottom))
