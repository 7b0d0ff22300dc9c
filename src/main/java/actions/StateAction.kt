package actions

import androidx.compose.runtime.MutableState

/**
 * A click on the subscription details' cancel link and its dialog, acting on the dialog's
 * visibility [state]: kind 2 (the link) shows or hides it, 3 (dismiss) and 4 (cancel) hide it.
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    /** A popup's fade-in finish (ScreenLambda kind 2): the popup's [holder] is marked shown (kind 5). */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: Nothing?, holder: widgets.StateHolder) : this(holder.state, 5)

    override fun invoke() {
        state.value = if (kind == 2) !(state.value as Boolean) else kind == 5
    }
}
