package analytics

import android.os.Build
import android.view.Window
import app.di.firebaseTracker
import events.EventBus

/** Window set-up of the app's screens, and the event log they write to. */
object Analytics {
    private val eventBus = EventBus { name -> firebaseTracker().trackEvent(name) }

    private val eventTracker = tracking.EventTrackerImpl()

    /** The app's event tracker (the callers cast it to the tracker they use). */
    fun tracker(): Any = eventTracker

    /** The app's event log (Firebase Analytics). */
    fun getInstance(): EventBus = eventBus

    /** Draws the content behind the system bars (edge to edge) when [edgeToEdge] is true. */
    fun configureWindow(window: Window, edgeToEdge: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(!edgeToEdge)
        }
    }
}
