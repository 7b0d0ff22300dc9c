/*
 * Renders an activation prompt as a rounded card: a title row with a close icon, an illustration,
 * a message, a primary button that can show a loading state, and a cancel button. The card keeps
 * no state; each callback drives one control, and isLoading goes straight to the primary button. A
 * private helper at the end forwards a state object and two callbacks to another composable.
 */
package app.subscription.ui2

import I3.i_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.d
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/**
 * Unlike SafeModeDialogContent, the width follows the parent's constraints through fillMaxWidth
 * rather than the screen width. With 24 dp outer and 20 dp inner padding, a 360 dp parent leaves
 * 272 dp for the content.
 */
@Composable
fun TodActivationDialogContent(
    onWatch: () -> Unit,
    isLoading: Boolean,
    onCancel: () -> Unit,
    onClose: () -> Unit
) {
    DialogCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = LocalAppColors.current.dialogBackground
    ) {
        // Children sit 18 dp apart, much wider than the 8 dp spacing in the safe-mode card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title with a close button on the same line
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.g,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8 dp end padding keeps a long title from touching the close icon.
                Text(
                    text = stringResource(R.string.activate_on_tod_title),
                    modifier = Modifier.padding(end = 8.dp),
                    color = LocalAppColors.current.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.d,
                    textAlign = TextAlign.Start
                )

                // Closing and cancelling use separate callbacks, so the caller decides whether
                // they differ.
                IconButton(onClick = onClose) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }

            // The illustration is decorative and has no content description.
            Image(
                painter = painterResource(R.drawable.tod_activation_illustration),
                contentDescription = null
            )

            // Only the colour is set here; size and weight fall back to Text defaults.
            Text(
                text = stringResource(R.string.watch_on_tod_message),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.primaryText
            )

            // How the loading state looks, or whether clicks are ignored while loading, is decided
            // inside ActionButton.
            ActionButton(
                text = stringResource(R.string.try_it_now),
                onClick = onWatch,
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading,
                testTag = "tod_activation_dialog_watch_on_tod"
            )

            // The cancel button has its own test tag, separate from the watch button's.
            SecondaryActionButton(
                text = stringResource(R.string.cancel),
                onClick = onCancel,
                testTag = "tod_activation_dialog_cancel_button",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun TextFieldStateContent(
    state: i_2,
    onValueChange: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    enabled: Boolean
) {
    // Passes state.c first and the whole state object fourth, so the callee receives both.
    b5.a_2.e(state.c, onValueChange, onAction, state, enabled)
}
