package tracking

import analytics.TrackBuilder
import app.di.firebaseTracker

/**
 * The app's event tracker as `Analytics.tracker()` hands it out, a [Tracker] and an [EventTracker]: each event builds its
 * name and parameters into a [TrackBuilder] and goes to the Firebase sink.
 */
class EventTrackerImpl : Tracker(null), EventTracker {
    override fun track(event: (TrackBuilder) -> Any?) = post(event)

    /** An event with no parameters, by [name]. */
    override fun logEvent(name: String) {
        firebaseTracker().trackEvent(name)
    }
}
