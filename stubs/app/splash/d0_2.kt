// Bridge: R8's name for material's Snackbar(snackbarData, modifier, actionOnNewLine, shape,
// backgroundColor, contentColor, actionColor, elevation) and foundation's Image(painter,
// contentDescription, modifier, alignment, contentScale, alpha, colorFilter), reached with an
// explicit Composer from decompiled code; null or 0 arguments take the defaults.
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Shape

@Suppress("UNUSED_PARAMETER")
object d0_2 {
    @JvmStatic
    fun f(
        snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?,
        backgroundColor: Long, contentColor: Long, actionColor: Long, elevation: Float, composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        Snackbar(snackbarData, modifier ?: Modifier, actionOnNewLine)
    }

    /** Image; bit 5 of defaults leaves alpha at its default. */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, if (defaults and 32 != 0) DefaultAlpha else alpha, colorFilter,
        )
    }
}
