package actions

import androidx.compose.runtime.MutableState

/** Hides what the flag shows (sets it to false). */
class DismissAction(
    val visible: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
