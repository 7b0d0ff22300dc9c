// Bridge: R8's name for Compose material3's ColorSchemeKt: `a` is LocalColorScheme, `c(scheme, n)`
// is fromToken for the key token R8 numbered n (its when-mapping counts from 1, so n is the
// token's ordinal + 1: 18 OnSurface, 19 OnSurfaceVariant, 26 Primary, 2 Error).
package T

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object r_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> =
        ColorSchemeAccess.localColorScheme() as ProvidableCompositionLocal<ColorScheme>

    @JvmStatic
    fun c(scheme: ColorScheme, token: Int): Color = Color(ColorSchemeAccess.fromToken(scheme, token - 1).toULong())
}
