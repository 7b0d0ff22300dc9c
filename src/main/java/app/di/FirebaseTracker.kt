package app.di

import analytics.TrackBuilder
import tracking.AnalyticsEvent
import tracking.Tracker

/**
 * The app's event sink: an event built without a name is not sent; the others go to the app's
 * analytics clients through [Tracker] (the debug log, Amplitude and Firebase Analytics).
 */
class FirebaseTracker {
    fun trackEvent(name: String) = send(name, emptyMap())

    fun trackEvent(build: TrackBuilder.() -> Any?) {
        val builder = TrackBuilder().apply { build() }
        if (builder.eventName.isNotEmpty()) send(builder.eventName, builder.params)
    }

    private fun send(name: String, params: Map<String, String>) {
        Tracker.current()?.trackEvent(AnalyticsEvent(name, params))
    }
}

private val tracker = FirebaseTracker()

fun firebaseTracker(): FirebaseTracker = tracker
