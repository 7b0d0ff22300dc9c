/*
 * Sends ShowEvent through the dispatcher and then sets the shared flag to true. Both kinds run the
 * same two steps, so the kind changes nothing.
 */
package app.search2

import androidx.compose.runtime.MutableState as X_2
import app.playback.ViewModelEventDispatcher
import kotlin.jvm.internal.Lambda
import state.ShowEvent

class ShowFlagSetter : Lambda<Unit>, () -> Unit {
    val kind: Int
    val onEvent: ViewModelEventDispatcher
    val shownState: X_2<Boolean>

    constructor(onEvent: ViewModelEventDispatcher, shownState: X_2<Boolean>, kind: Int) : super(0) {
        this.kind = kind
        this.onEvent = onEvent
        this.shownState = shownState
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // The event goes out before the flag flips, so the dispatcher still sees the
                // flag's earlier value.
                onEvent.invoke(ShowEvent)
                shownState.value = true
            }

            else -> {
                onEvent.invoke(ShowEvent)
                shownState.value = true
            }
        }
    }
}
