// Bridge: R8's name for Compose material's IconButton(onClick, modifier, enabled, interactionSource,
// content), reached with an explicit Composer from decompiled code; bits 1 and 2 of defaults (2, 4) leave
// modifier and enabled at material's defaults.
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object p1_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        IconButton(
            onClick = { onClick() },
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            interactionSource = interactionSource,
            content = content as @Composable () -> Unit,
        )
    }

    /** The same IconButton called by name from a composable; enabled and interactionSource stay at their defaults. */
    @Composable
    fun a(onClick: () -> Unit, modifier: Modifier, content: Any) =
        IconButton(onClick = onClick, modifier = modifier, content = content as @Composable () -> Unit)
}
