package app.reporting

import app.di.FirebaseTracker
import app.preview.EpisodeEvent

/** The app's event sink: each event sent is logged by its name to analytics. */
class DefaultEventSink(private val tracker: FirebaseTracker) {
    fun send(event: EpisodeEvent) {
        tracker.trackEvent(event.name)
    }
}
