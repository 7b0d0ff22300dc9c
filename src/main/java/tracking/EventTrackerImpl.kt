package tracking

import analytics.TrackBuilder
import app.di.firebaseTracker

/**
 * The app's event tracker as `Analytics.tracker()` hands it out: each event builds its name and
 * parameters into a [TrackBuilder] and goes to the Firebase sink (an event left unnamed is not sent).
 */
class EventTrackerImpl : EventTracker {
    override fun track(event: (TrackBuilder) -> Any?) {
        firebaseTracker().trackEvent { event(this) }
    }

    /** An event with no parameters, by [name]. */
    override fun logEvent(name: String) {
        firebaseTracker().trackEvent(name)
    }
}
