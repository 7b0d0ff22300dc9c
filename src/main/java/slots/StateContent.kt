package slots

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A popup's content as a composable lambda in compiled form: the content the popup holds in [state], drawn
 * with the popup's Composer. [kind] is the merged lambda's case.
 */
class StateContent(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (state.value as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
