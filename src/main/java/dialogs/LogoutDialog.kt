package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.compose.LocalAppColors
import mobile.app.R

/** Asks the user to confirm signing out; shown while [show] is true. */
@Composable
fun LogoutDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    ConfirmDialog(R.string.logout_dialog_title, R.string.logout_dialog_message, R.string.logout, "logout_dialog", onConfirm, onDismiss)
}

/**
 * The app's two-button dialog: [titleRes] over [messageRes], [confirmRes] in the accent colour and
 * Cancel (also a tap outside: [onDismiss]); [tag] names the dialog, its buttons "${tag}_confirm" /
 * "${tag}_cancel" unless given.
 */
@Composable
fun ConfirmDialog(
    titleRes: Int,
    messageRes: Int,
    confirmRes: Int,
    tag: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmTag: String = "${tag}_confirm",
    cancelTag: String = "${tag}_cancel",
) {
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag(confirmTag)) {
                Text(stringResource(confirmRes), color = colors.accent)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag(cancelTag)) {
                Text(stringResource(R.string.cancel), color = colors.onBackground)
            }
        },
        containerColor = colors.dialogBackground,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        modifier = Modifier.testTag(tag),
    )
}
