package app.dispatch

import androidx.compose.runtime.State

/** A package item's click: hands the item's category (the state's value) to the screen's callback. */
class CategoryClickAction(
    private val kind: Int,
    private val callback: CallbackLambda,
    private val state: State<*>,
) : () -> Unit {
    override fun invoke() = callback(state.value)
}
