/*
 * Draws the safe-mode banner's body inside an animated-visibility block: a full-width rounded card
 * holding a row with the message at the start and the exit button at the end. The card colour
 * comes from isDarkMode. The button hands taps to onClick, which may be null.
 */
package safemode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.textButton
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.safeMode.SafeModeActivationState
import mobile.app.R

/**
 * The safe-mode banner's body: "safe mode is on" with the button that leaves it (onClick), on the
 * dialog colour in dark mode and the background colour otherwise.
 */
class SafeModeBannerContent(
    val isDarkMode: Boolean,
    val safeModeActivationState: SafeModeActivationState?,
    val onClick: (() -> Unit)?,
    val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = W.callComposable(composer) {
        // Read once, so the card background and the message colour come from the same colour set.
        val colors = LocalAppColors.current
        // For example, isDarkMode true gives colors.dialogBackground and false gives
        // colors.background; the card is inset 16dp on every side and its corners are rounded by
        // 16dp.
        Card(
            Modifier.fillMaxWidth().padding(16.dp),
            RoundedCornerShape(16.dp),
            if (isDarkMode) colors.dialogBackground else colors.background,
        ) {
            // SpaceBetween pushes the message to the start and the button to the end, and
            // CenterVertically lines them up when the button is taller than the text.
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.safe_mode_banner_message), color = colors.onBackground)
                // The wrapping lambda makes a tap do nothing when onClick is null; changed is 0,
                // so textButton gets no stability hints.
                textButton(stringResource(R.string.safe_mode_banner_exit), { onClick?.invoke() }, Modifier, currentComposer, 0)
            }
        }
    }
}
