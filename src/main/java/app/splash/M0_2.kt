package app.splash

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.R

/** R8's name for the app's message dialog: a message, an optional title, OK. */
object M0_2 {
    /** Shows [message] (a string id) under [title]; OK runs [onConfirm] then [onDismiss]; [dismissible] lets a tap outside close it. */
    @Composable
    fun c(message: Int, title: String?, icon: Int, dismissible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = { if (dismissible) onDismiss() },
            title = title?.let { { Text(it) } },
            text = { Text(stringResource(message)) },
            confirmButton = {
                TextButton({
                    onConfirm()
                    onDismiss()
                }) { Text(stringResource(R.string.ok)) }
            },
            properties = DialogProperties(dismissOnClickOutside = dismissible),
        )
    }
}
