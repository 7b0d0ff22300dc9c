// Bridge: foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter) as decompiled code calls it, with an explicit Composer: bit n of defaults leaves
// argument n at Image's default.
@file:JvmName("ImageR8")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Suppress("UNUSED_PARAMETER")
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = W.callComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Image(
        painter,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3) && alignment != null) alignment else Alignment.Center,
        if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
        if (given(5)) alpha else 1f,
        if (given(6)) colorFilter else null,
    )
}
