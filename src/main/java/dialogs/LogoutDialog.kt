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
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.logout_dialog_title)) },
        text = { Text(stringResource(R.string.logout_dialog_message)) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("logout_dialog_confirm")) {
                Text(stringResource(R.string.logout), color = colors.accent)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("logout_dialog_cancel")) {
                Text(stringResource(R.string.cancel), color = colors.onBackground)
            }
        },
        containerColor = colors.dialogBackground,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        modifier = Modifier.testTag("logout_dialog"),
    )
}
