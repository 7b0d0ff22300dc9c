package app.subscription.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.compose.LocalAppColors

/**
 * A dialog of two buttons on the dialog card, shown while [isVisible]: the primary button calls
 * [onConfirm] (a spinner while [isLoading]), the secondary one [onCancel]; a back press or an outside
 * tap calls [onDismiss]. DialogStateWrapper passes the loading flag last.
 */
@Composable
fun PrimaryButtonDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean,
) {
    if (!isVisible) return
    Dialog(onDismissRequest = onDismiss) {
        DialogCard(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = LocalAppColors.current.dialogBackground,
        ) {
            Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                ActionButton(
                    text = stringResource(R.string.ok),
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isLoading,
                    testTag = "primary_button_dialog_confirm",
                )
                SecondaryActionButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    testTag = "primary_button_dialog_cancel",
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
