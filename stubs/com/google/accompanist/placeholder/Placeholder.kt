// Stand-in for accompanist-placeholder's placeholder modifier (accompanist is not served): hands on to
// the material stand-in, clipped to [shape].
package com.google.accompanist.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.material.placeholder as materialPlaceholder

/** While [visible], the placeholder [color] over the content, and [highlight] over that. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else clip(shape).materialPlaceholder(visible, color, highlight)
