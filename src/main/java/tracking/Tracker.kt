package tracking

import analytics.TrackBuilder
import app.analytics.AnalyticsTracker
import app.di.firebaseTracker
import setup.TrackerSetup

/**
 * The app's one analytics tracker, created at process start from its [TrackerSetup]: it starts the
 * analytics clients (the debug log, Amplitude and Firebase, [AnalyticsTracker]'s kinds 0 to 2) that
 * are enabled, and hands each event on to all of them. [post] sends an event (it names the event and
 * sets its parameters on a [TrackBuilder]) through the Firebase sink (an event left unnamed is not
 * sent). [EventTrackerImpl], the one `Analytics.tracker()` hands out, is one (with no setup, no
 * clients of its own).
 */
open class Tracker protected constructor(val setup: TrackerSetup?) {
    private val clients: List<AnalyticsClient> =
        if (setup == null) emptyList()
        else (0..2).map { AnalyticsTracker(setup.context, it) }.filter { it.isEnabled() }.onEach { it.start() }

    fun trackEvent(event: AnalyticsEvent) = clients.forEach { it.trackEvent(event) }

    fun post(event: (TrackBuilder) -> Any?) {
        firebaseTracker().trackEvent { event(this) }
    }

    companion object {
        @Volatile
        private var instance: Tracker? = null

        /** Creates the tracker on the first call; later calls return it and ignore [setup]. */
        @JvmStatic
        fun getInstance(setup: TrackerSetup): Tracker =
            instance ?: synchronized(this) { instance ?: Tracker(setup).also { instance = it } }

        /** The tracker once the app has created it (null before). */
        fun current(): Tracker? = instance
    }
}
