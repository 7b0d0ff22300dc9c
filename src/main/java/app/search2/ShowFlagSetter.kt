package app.search2

import androidx.compose.runtime.MutableState as X_2
import app.playback.ViewModelEventDispatcher
import kotlin.jvm.internal.Lambda
import state.ShowEvent

class ShowFlagSetter : Lambda<Unit>, () -> Unit {
    val mvlookupDispatcher: Int
    val p: ViewModelEventDispatcher
    val quotiAdapter: X_2<Boolean>

    constructor(p: ViewModelEventDispatcher, quotiAdapter: X_2<Boolean>, mvlookupDispatcher: Int) : super(0) {
        this.mvlookupDispatcher = mvlookupDispatcher
        this.p = p
        this.quotiAdapter = quotiAdapter
    }

    /**
     * Both tags behave the same. ShowEvent is dispatched first, and the flag is set to true only
     * after that call returns. If the dispatch throws, the flag stays unchanged.
     */
    override fun invoke() {
        when (mvlookupDispatcher) {
            0 -> {
                p.invoke(ShowEvent)
                quotiAdapter.value = true
            }

            else -> {
                p.invoke(ShowEvent)
                quotiAdapter.value = true
            }
        }
    }
}
