package tracking

import setup.TrackerSetup

/** The app's one analytics tracker, created at process start from its [TrackerSetup]. */
class Tracker private constructor(val setup: TrackerSetup) {
    companion object {
        @Volatile
        private var instance: Tracker? = null

        /** Creates the tracker on the first call; later calls return it and ignore [setup]. */
        @JvmStatic
        fun getInstance(setup: TrackerSetup): Tracker =
            instance ?: synchronized(this) { instance ?: Tracker(setup).also { instance = it } }
    }
}
