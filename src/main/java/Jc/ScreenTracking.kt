package Jc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.di.firebaseTracker

/** The screen views the app reports. */
object ScreenTracking {
    /** Reports a view of the screen [screenName] ([screenClass]) once it is shown, again when its name changes. */
    @Suppress("UNUSED_PARAMETER")
    fun TrackScreen(screenName: String, screenClass: String, composer: Composer, changed: Int) = W.callComposable(composer) {
        LaunchedEffect(screenName, screenClass) {
            firebaseTracker().trackEvent {
                eventName = "screen_view"
                add("screen_name", screenName)
                add("screen_class", screenClass)
            }
        }
    }
}
