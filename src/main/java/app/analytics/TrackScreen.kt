package app.analytics

import androidx.compose.runtime.Composer

/** Reports the screen view of [title] (of class [screenClass]) once it is shown: the app's screen tracking. */
fun TrackScreen(title: String, screenClass: String, composer: Composer, changed: Int) =
    Jc.ScreenTracking.TrackScreen(title, screenClass, composer, changed)
