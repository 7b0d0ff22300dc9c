package app.subscription.ui2

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.LocalAppColors

/**
 * A dialog that shows [text] while [visible]; its OK and Cancel buttons answer [onValueChange] with
 * true and false, and a back press or an outside tap calls [onDismiss]. TextDialogWrapper passes its
 * arguments in this order.
 */
@Composable
fun TextDialog(
    visible: Boolean,
    text: String,
    onDismiss: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!visible) return
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        text = { Text(text, color = colors.onBackground) },
        confirmButton = { TextButton(onClick = { onValueChange(true) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onValueChange(false) }) { Text(stringResource(R.string.cancel)) } },
        backgroundColor = colors.dialogBackground,
    )
}
