package app.common

import analytics.Analytics

/** The app's tracker: builds an event and logs it by name to the app's event log. */
object DefaultTracker {
    fun track(block: TrackBuilder.() -> Unit) {
        val event = TrackBuilder().apply(block).event
        if (event.isNotEmpty()) Analytics.getInstance().logEvent(event)
    }
}
