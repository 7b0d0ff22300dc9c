/*
 * Forwards checked state, both callbacks and the enabled flag to ToggleSwitch in the same order.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable

import toggles.ToggleSwitch

@Composable
fun ToggleSwitchContent(checked: Boolean, onToggle: () -> Unit, onChange: () -> Unit, enabled: Boolean) {
    ToggleSwitch(
        checked,
        onToggle,
        onChange,
        enabled
    )
}
