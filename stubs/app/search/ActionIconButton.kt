// Bridge: the decompiler's name for material's IconButton(onClick, modifier, enabled,
// interactionSource, content), reached with an explicit Composer; bits 2 and 3 of defaults leave
// enabled and the interaction source at their defaults.
package app.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun ActionIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer) {
    val enabledOrDefault = if (defaults and 4 != 0) true else enabled
    if (interactionSource == null) {
        IconButton(onClick, modifier, enabledOrDefault) { content(currentComposer, 0) }
    } else {
        IconButton(onClick, modifier, enabledOrDefault, interactionSource) { content(currentComposer, 0) }
    }
}
