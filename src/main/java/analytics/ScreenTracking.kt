package analytics

import androidx.compose.runtime.Composer

/** The screen views the app reports, under the name ComposeLambdas uses (Jc.ScreenTracking). */
typealias ScreenTracking = Jc.ScreenTracking

/** Reports a view of [screenName] ([screenClass]) once it is shown. */
fun Jc.ScreenTracking.trackScreen(screenName: String, screenClass: String, composer: Composer, changed: Int) =
    TrackScreen(screenName, screenClass, composer, changed)
