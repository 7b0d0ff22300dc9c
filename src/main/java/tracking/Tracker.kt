package tracking

import app.analytics.AnalyticsTracker
import setup.TrackerSetup

/**
 * The app's one analytics tracker, created at process start from its [TrackerSetup]: it starts the
 * analytics clients (the debug log, Amplitude and Firebase, [AnalyticsTracker]'s kinds 0 to 2) that
 * are enabled, and hands each event on to all of them.
 */
class Tracker private constructor(val setup: TrackerSetup) {
    private val clients: List<AnalyticsClient> =
        (0..2).map { AnalyticsTracker(setup.context, it) }.filter { it.isEnabled() }.onEach { it.start() }

    fun trackEvent(event: AnalyticsEvent) = clients.forEach { it.trackEvent(event) }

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
