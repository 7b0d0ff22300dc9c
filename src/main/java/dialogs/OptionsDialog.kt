/*
 * Shows the alert only while visible is true. Its buttons just call their callbacks and never
 * close it, so the caller closes it by setting visible to false.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R

/** The subscription details' cancel dialog: continue to the store ([onConfirm]) or keep the plan ([onCancel]). */
object OptionsDialog {
    /**
     * The changed argument is never read. A back press or a tap outside calls onDismiss, which
     * stays separate from the keep button's onCancel.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            // When visible is false nothing is emitted, so the dialog leaves the composition and
            // none of its callbacks can run.
            if (visible) {
                AlertDialog(
                    onDismissRequest = onDismiss,
                    title = { Text(stringResource(R.string.cancel_subscription_dialog_title)) },
                    text = { Text(stringResource(R.string.cancel_subscription_dialog_message)) },
                    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.cancel_subscription_dialog_confirm)) } },
                    dismissButton = { TextButton(onCancel) { Text(stringResource(R.string.cancel_subscription_dialog_keep)) } },
                )
            }
        }
}
