/*
 * Wraps a view-model dispatcher as a one-argument callback that turns its argument into one event
 * and forwards it.
 */
package app.search2

import W0.z_2
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.Asset
import kotlin.jvm.internal.Lambda
import state.AssetSelectedEvent
import state.IndexChangedEvent
import state.ValueChangedEvent

/**
 * kind picks the event type: 0 value change, 1 index change, any other value asset
 * selection.
 */
class EventDispatcher : Lambda<Unit>, (Any?) -> Unit {
    val kind: Int
    val onEvent: ViewModelEventDispatcher

    constructor(onEvent: ViewModelEventDispatcher, kind: Int) : super(1) {
        this.kind = kind
        this.onEvent = onEvent
    }

    /**
     * Each branch casts the argument without a check, so a value of the wrong type throws before
     * any event is sent. Kind 1 accepts any Number and truncates it to an Int.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onEvent.invoke(ValueChangedEvent(p1 as z_2))
            1 -> onEvent.invoke(IndexChangedEvent((p1 as Number).toInt()))
            else -> onEvent.invoke(AssetSelectedEvent(p1 as Asset))
        }
    }
}
