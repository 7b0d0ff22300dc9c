package app.ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import mobile.app.R

/**
 * A details screen's error dialog: [titleRes] and [messageRes], retry ([onConfirm]) or leave
 * ([onDismiss], also on a tap outside).
 */
@Composable
fun ComposeNodeSetters(titleRes: Int, messageRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("details_error_retry")) {
                Text(stringResource(R.string.details_error_retry), color = colors.accent)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("details_error_cancel")) {
                Text(stringResource(R.string.cancel), color = colors.onBackground)
            }
        },
        containerColor = colors.dialogBackground,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        modifier = Modifier.testTag("details_error_dialog"),
    )
}
