/*
 * Renders the body of a safe-mode prompt as a rounded card: a title row with a close icon, an
 * explanatory paragraph, and two stacked full-width buttons. It keeps no state of its own. Each of
 * the three caller-supplied callbacks is wired to exactly one control, so the caller decides what
 * confirming, cancelling or closing does, including dismissing the dialog.
 */
package app.subscription.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/**
 * Colours come from LocalAppColors and the width from LocalConfiguration, so the card recomposes
 * when either changes. On a 360 dp screen the outer modifier gives 360 dp overall, with 312 dp
 * left inside the 24 dp padding.
 */
@Composable
fun SafeModeDialogContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onClose: () -> Unit
) {
    // Card as wide as the screen, inset by the outer padding
    DialogCard(
        modifier = Modifier
            .width(LocalConfiguration.current.screenWidthDp.dp)
            .padding(24.dp),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = LocalAppColors.current.dialogBackground
    ) {
        // The column adds another 24 dp on every side and puts 8 dp between children. The turn-on
        // button's extra 12 dp top padding widens only the gap above that button, to 20 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title with a close button on the same line
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween puts the title at the start and the close icon at the end. Center
                // alignment only positions lines within the title's own wrapped width.
                Text(
                    text = stringResource(R.string.safe_mode_dialog_title),
                    modifier = Modifier.wrapContentWidth(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )

                // The close icon calls onClose, which is kept apart from onCancel, so the caller
                // can treat the two dismissals differently.
                IconButton(onClick = onClose) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }

            // The body text fills the width and starts at the leading edge, even though the column
            // centres its children horizontally.
            Text(
                text = stringResource(R.string.safe_mode_dialog_content),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )

            // This is the primary action; its test tag lets UI tests locate it.
            ActionButton(
                text = stringResource(R.string.safe_mode_dialog_button_turn_on),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                testTag = "safe_mode_dialog_turn_on"
            )

            // Cancel is kept distinct from the close icon's callback and carries its own test tag.
            SecondaryActionButton(
                text = stringResource(R.string.cancel),
                onClick = onCancel,
                testTag = "safe_mode_dialog_cancel",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
