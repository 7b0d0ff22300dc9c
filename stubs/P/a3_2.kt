// Bridge: R8's name (P.a3_2) for Compose material's SwitchKt: b is the switch's drawing,
// SwitchImpl(checked, enabled, colors, thumbValue, interactionSource), private to material, so it
// hands on to the public Switch with the same state; a tap calls the given lambda.
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable

object a3_2 {
    @Composable
    fun b(checked: Boolean, enabled: Boolean, colors: SwitchColors, onToggle: () -> Unit, interactionSource: MutableInteractionSource) {
        Switch(
            checked = checked,
            onCheckedChange = { onToggle() },
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors,
        )
    }
}
