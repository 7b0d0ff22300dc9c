package app.ui.compose

import androidx.compose.runtime.Composable
import dialogs.ConfirmDialog
import mobile.app.R

/**
 * A details screen's error dialog: [titleRes] and [messageRes], retry ([onConfirm]) or leave
 * ([onDismiss], also on a tap outside).
 */
@Composable
fun ComposeNodeSetters(titleRes: Int, messageRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) = ConfirmDialog(
    titleRes, messageRes, R.string.details_error_retry, "details_error_dialog", onConfirm, onDismiss,
    confirmTag = "details_error_retry", cancelTag = "details_error_cancel",
)
