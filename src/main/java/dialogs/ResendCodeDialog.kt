/*
 * Shows a resend-code confirmation while visible is true and routes its buttons and outside taps
 * to the caller's callbacks. It holds no state, so the caller keeps visibility.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.R

/** Asks before a verification code is sent: shown while [visible]; confirm sends, dismiss closes. */
@Composable
fun ResendCodeDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Returning early emits nothing, so no part of the dialog stays composed while it is hidden.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.resend_code_dialog_message)) },
        confirmButton = {
            TextButton(onConfirm, Modifier.testTag("resend_code_dialog_confirm")) { Text(stringResource(R.string.cta_send_verification)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
