// Bridge: R8's names (interactions.*) for Compose foundation's InteractionSource and the effect of
// collectIsPressedAsState, which keeps a Boolean state true while a press is in progress.
package interactions

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource

@Suppress("UNUSED_PARAMETER")
fun InteractionCollector(source: InteractionSource, state: MutableState<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val presses = mutableListOf<PressInteraction.Press>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
        state.value = presses.isNotEmpty()
    }
}
