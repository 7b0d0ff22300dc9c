package toggles

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import app.ui.compose.LocalAppColors

/**
 * A settings switch in the app's accent colour. A tap calls [onToggle] and then [onChange], so the
 * caller flips [checked] and saves the new state; it takes no taps unless [enabled].
 */
@Composable
fun ToggleSwitch(checked: Boolean, onToggle: () -> Unit, onChange: () -> Unit, enabled: Boolean) {
    val colors = LocalAppColors.current
    Switch(
        checked = checked,
        onCheckedChange = {
            onToggle()
            onChange()
        },
        enabled = enabled,
        colors = SwitchDefaults.colors(checkedThumbColor = colors.accent, checkedTrackColor = colors.accent),
    )
}
