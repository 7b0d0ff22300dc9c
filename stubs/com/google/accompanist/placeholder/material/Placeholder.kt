// Stand-in for accompanist-placeholder-material's placeholder modifier and shimmer highlight
// (accompanist is not served): while visible, the content is covered by the placeholder colour with
// the highlight sweeping over it.
package com.google.accompanist.placeholder.material

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.PlaceholderHighlight
import kotlin.math.max

/** A shimmer: a light band sweeping diagonally across the placeholder. */
fun PlaceholderHighlight.Companion.shimmer(
    highlightColor: Color = Color.White.copy(alpha = 0.3f),
    animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(tween(1700, easing = LinearEasing)),
): PlaceholderHighlight = object : PlaceholderHighlight {
    override val animationSpec: InfiniteRepeatableSpec<Float> = animationSpec

    override fun brush(progress: Float, size: Size): Brush {
        val radius = max(size.width, size.height) / 2f
        val center = Offset(size.width * progress, size.height * progress)
        return Brush.radialGradient(listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)), center, radius)
    }

    override fun alpha(progress: Float): Float = 1f
}

/** While [visible], the placeholder colour over the content, and [highlight] over that. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color(0xFF2A2B45),
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else composed {
    val progress = highlight?.animationSpec?.let { rememberInfiniteTransition().animateFloat(0f, 1f, it) }
    drawWithContent {
        drawRect(color)
        val now = progress?.value ?: 0f
        if (highlight != null) drawRect(highlight.brush(now, size), alpha = highlight.alpha(now))
    }
}
