// Bridge: the More screen's file class as decompiled code calls it (MoreScreenKt.footer(modifier,
// color, composer, changed)), handed on to the @Composable `footer` of app/ui/more/MoreScreenKt.kt.
package app.ui.more

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object MoreScreenKt {
    @JvmStatic
    fun footer(modifier: Modifier, color: Color, composer: Composer, changed: Int) =
        W.callComposable(composer) { footer(modifier, color) }
}
