package app.analytics

import app.common.DefaultTracker

/** The app's tracker, as the view models' event handlers track with it. */
fun analyticsTracker(): EventTracker = EventTracker

/** Builds one event ([TrackedEvent]) and logs it by name through the app's tracker. */
object EventTracker {
    fun track(block: TrackedEvent.() -> Unit) {
        val name = TrackedEvent().apply(block).name
        DefaultTracker.track { event = name }
    }
}
