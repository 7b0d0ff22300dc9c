/*
 * Private composable that forwards its five arguments, in the same order, to TextDialog and adds
 * no behaviour of its own.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun TextDialogWrapper(
    title: Boolean,
    label: String,
    content: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    TextDialog(title, label, content, onValueChange, modifier)
}
