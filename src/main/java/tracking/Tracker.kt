package tracking

import analytics.TrackBuilder
import app.di.firebaseTracker
import setup.TrackerSetup

/**
 * The app's one analytics tracker, created at process start from its [TrackerSetup]; [post] sends an
 * event (it names the event and sets its parameters on a [TrackBuilder]) to the Firebase sink (an
 * event left unnamed is not sent). [EventTrackerImpl], the one `Analytics.tracker()` hands out, is one.
 */
open class Tracker protected constructor(val setup: TrackerSetup?) {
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
    }
}
