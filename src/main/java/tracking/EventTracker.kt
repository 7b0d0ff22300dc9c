package tracking

import analytics.TrackBuilder

/** The app's event tracker as the view models' handlers use it: built events, and events by name. */
interface EventTracker {
    fun track(event: (TrackBuilder) -> Any?)

    fun logEvent(name: String)
}
