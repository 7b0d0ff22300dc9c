// Stand-in for accompanist-placeholder's PlaceholderHighlight (accompanist is not served): the
// highlight drawn over a placeholder, as a brush and an alpha for the animation's progress.
package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

interface PlaceholderHighlight {
    /** The animation the progress runs on, or null for a still highlight. */
    val animationSpec: InfiniteRepeatableSpec<Float>?

    fun brush(progress: Float, size: Size): Brush

    fun alpha(progress: Float): Float

    companion object
}
