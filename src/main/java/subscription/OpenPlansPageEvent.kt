/*
 * A tracking hook that names the event fired when plans open.
 */
package subscription

import analytics.TrackBuilder

object OpenPlansPageEvent : (TrackBuilder) -> Unit {
    override fun invoke(eventBuilder: TrackBuilder) {
        eventBuilder.eventName = "open_plans_page"
    }
}
