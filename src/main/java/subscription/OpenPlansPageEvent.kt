package subscription

import h3.TrackBuilder
import z9.ConsentCallback

object OpenPlansPageEvent : ConsentCallback {
    /**
     * Only the event name is set; other builder fields stay untouched.
     */
    override fun invoke(eventBuilder: TrackBuilder) {
        eventBuilder.eventName = "open_plans_page"
    }
}
