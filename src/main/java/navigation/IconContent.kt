/*
 * Draws a 24 dp back arrow, tinted with the theme's onBackground colour, whose click calls the
 * stored onBack; the object itself is the composable body a top bar invokes with its Composer.
 */
package navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import modifiers.mirrorForRtl

/** A top bar's back arrow: a tap runs [onBack]. */
class IconContent(private val onBack: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        // The null content description leaves the icon without a spoken label; tests find it by
        // its top_bar_back tag.
        Icon(
            Icons.Filled.ArrowBack, null,
            Modifier.size(24.dp).mirrorForRtl().clickable { onBack() }.testTag("top_bar_back"),
            tint = LocalAppColors.current.onBackground,
        )
    }
}
