package platform

import androidx.compose.runtime.MutableState

/** A choice held in a state (kind 11: the language selector's chosen code). */
class StateLambda(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
