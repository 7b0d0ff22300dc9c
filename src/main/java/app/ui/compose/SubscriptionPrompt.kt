/*
 * Shows an alert dialog, coloured by the app's theme, telling the user that a subscription is
 * needed, only while visible.
 */
package app.ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import mobile.app.R

/** Tells the user that the title needs a subscription, while [visible]; closing it calls [onDismiss]. */
@Composable
fun SubscriptionPrompt(visible: Boolean, onDismiss: () -> Unit) {
    // Returning early keeps the dialog out of the composition entirely, so it closes only when the
    // caller sets visible to false, typically from onDismiss.
    if (!visible) return
    val colors = LocalAppColors.current
    // Both dismissal by tapping outside or pressing back and the OK button call onDismiss, so the
    // caller cannot tell the two apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.details_subscription_prompt_title)) },
        text = { Text(stringResource(R.string.details_subscription_prompt_message)) },
        confirmButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("details_subscription_prompt_ok")) {
                // The single OK button is drawn in the theme's accent colour.
                Text(stringResource(R.string.details_subscription_prompt_ok), color = colors.accent)
            }
        },
        containerColor = colors.dialogBackground,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        modifier = Modifier.testTag("details_subscription_prompt"),
    )
}
