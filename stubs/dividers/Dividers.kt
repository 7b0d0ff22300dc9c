// Bridge: R8's name (dividers.Dividers) for Compose material3's HorizontalDivider(modifier, thickness, color),
// with the Composer; bits 1 and 2 of defaults leave colour and thickness at the library's defaults.
package dividers

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            HorizontalDivider(
                modifier,
                if (defaults and 4 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 2 != 0) DividerDefaults.color else W.colorOf(color),
            )
        }
}
