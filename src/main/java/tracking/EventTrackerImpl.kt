package tracking

import analytics.TrackBuilder

/**
 * The app's event tracker as `Analytics.tracker()` hands it out, a [Tracker]: each event builds its
 * name and parameters into a [TrackBuilder] and goes to the Firebase sink.
 */
class EventTrackerImpl : Tracker(null) {
    fun track(event: (TrackBuilder) -> Any?) = post(event)
}
