/*
 * Holds two private composable wrappers that pass their arguments straight through. The dialog
 * wrapper moves title from second to last position, matching PrimaryButtonDialog's parameter
 * order.
 */
package app.subscription.ui2

import B.k_2
import P.a3_2
import P.t0_2
import androidx.compose.runtime.Composable

@Composable
private fun DialogStateWrapper(
    isVisible: Boolean,
    title: Boolean,
    content: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    PrimaryButtonDialog(isVisible, content, onConfirm, onCancel, title)
}

@Composable
private fun ToggleStateWrapper(
    checked: Boolean,
    enabled: Boolean,
    colors: t0_2,
    onToggle: () -> Unit,
    interactionSource: k_2
) {
    a3_2.b(checked, enabled, colors, onToggle, interactionSource)
}
