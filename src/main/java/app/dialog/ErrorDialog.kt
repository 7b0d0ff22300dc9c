package app.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import mobile.app.R

/**
 * An error dialog of a title and a message (string resources) with one button ([buttonText], OK when
 * 0) that runs [onDismiss], as dismissing the dialog does; [onConfirm], when given, runs first.
 * Compiled form: the last int is the call's defaults mask.
 */
@Suppress("UNUSED_PARAMETER")
fun ErrorDialog(
    title: Int,
    message: Int,
    buttonText: Int,
    modifier: Modifier?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({ onConfirm?.invoke(); onDismiss() }, Modifier.testTag("error_dialog_button")) {
                Text(stringResource(if (buttonText != 0) buttonText else R.string.ok))
            }
        },
        modifier = (modifier ?: Modifier).testTag("error_dialog"),
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
    )
}
