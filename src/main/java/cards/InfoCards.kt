/*
 * Draws an information card. The card entry point turns a null modifier into Modifier and drops
 * the action unless showAction is set, then hands on to InfoCard. InfoCard lays out the title, the
 * text and the optional action link in one padded, rounded column.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** A card with a title and text and, when [showAction], a link-styled action under them. */
object InfoCards {
    /**
     * The icon, changed and defaults arguments are taken and not read. With showAction false, no
     * action is drawn even when both onAction and actionLabel are given.
     */
    @JvmStatic
    fun card(
        modifier: Modifier?, title: String, text: String, showAction: Boolean, onAction: Function0<*>?, actionLabel: String?,
        icon: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) { InfoCard(modifier ?: Modifier, title, text, if (showAction) onAction else null, actionLabel) }
}

@Composable
private fun InfoCard(modifier: Modifier, title: String, text: String, onAction: Function0<*>?, actionLabel: String?) {
    val colors = LocalAppColors.current
    // fillMaxWidth comes before background and padding, so the rounded fill spans the full width
    // and the 16 dp padding sits inside it. The fill colour is fixed and is not taken from the
    // theme.
    Column(
        modifier.fillMaxWidth().background(Color(0xFF15162D), RoundedCornerShape(16.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = colors.textPrimary, fontSize = 16.sp)
        Text(text, color = colors.onBackground, fontSize = 14.sp)
        // The link is drawn only when both a handler and a label exist; either one alone draws
        // nothing.
        if (onAction != null && actionLabel != null) {
            // Every card's link carries the same tag, info_card_action.
            Text(actionLabel, Modifier.clickable { onAction() }.testTag("info_card_action"), color = colors.accent, fontSize = 14.sp)
        }
    }
}
