package callbacks

import androidx.compose.runtime.MutableState
import events.ScreenActions

/**
 * A screen's callback over a pair of values, by kind: 16 saves the chosen language
 * ([ScreenActions.changeLanguage] with the choice held by the state), 26 closes the grace dialog
 * (its flag cleared, then [ScreenActions.dismissGraceDialog]).
 */
@Suppress("UNCHECKED_CAST")
class PairCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> (first as ScreenActions).changeLanguage((second as MutableState<Any?>).value as String)
            else -> {
                (second as MutableState<Any?>).value = false
                (first as ScreenActions).dismissGraceDialog()
            }
        }
    }
}
