package app.domain

import analytics.TrackBuilder
import app.di.FirebaseTracker
import java.util.concurrent.atomic.AtomicBoolean

/** Sends the app_launch event once for the life of the process (one logger per process). */
class AppLaunchLogger(private val tracker: FirebaseTracker) {
    private val logged = AtomicBoolean(false)

    fun logAppLaunchIfFirst(event: (TrackBuilder) -> Unit) {
        if (logged.compareAndSet(false, true)) tracker.trackEvent(event)
    }
}
