package events

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

/** A video event listener that hands each event on to [callback]. [kind] is the merged lambda's case. */
class EventForwarder(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : EventListener {
    override fun processEvent(event: Event) {
        callback(event)
    }
}
