package app.splash

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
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

    /** modifier.verticalScroll(state) (foundation's, merged into this class by R8). */
    @JvmStatic
    fun f(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState(), with the explicit Composer of decompiled code. */
    @JvmStatic
    fun e(composer: Composer): ScrollState = W.callComposable(composer) { rememberScrollState() }

    /**
     * Foundation's ContextMenuArea(state, onDismiss, builder, modifier, enabled, content) (Android-only,
     * merged into this class by R8), reached with an explicit Composer: the content, and while the
     * state is open (and the area enabled) the menu the builder fills, at the area's corner.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        state: y.m?, onDismiss: Function0<*>?, builder: B0.B_2?, modifier: Modifier?, enabled: Boolean,
        content: androidx.compose.runtime.internal.ComposableLambda?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
            content?.invoke(androidx.compose.runtime.currentComposer, 0)
            if (enabled && state?.isOpen == true) {
                val scope = y.n_2.Scope().also { builder?.invoke(it) }
                androidx.compose.ui.window.Popup(onDismissRequest = onDismiss as () -> Unit) {
                    androidx.compose.foundation.layout.Column { scope.items.forEach { it() } }
                }
            }
        }
    }
}
