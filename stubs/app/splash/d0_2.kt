// Bridge: R8's name for material's Snackbar(snackbarData, modifier, actionOnNewLine, shape,
// backgroundColor, contentColor, actionColor, elevation), reached with an explicit Composer from
// decompiled code; null or 0 arguments take material's defaults.
package app.splash

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
}
