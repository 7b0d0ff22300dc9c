// Bridge: R8's name (analytics.ScreenTracking) for the app's screen-view tracking (Jc.ScreenTracking) and the
// app's colours of the composition, as compiled code reads them with an explicit Composer.
package analytics

import androidx.compose.runtime.Composer
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

object ScreenTracking {
    @JvmStatic
    fun trackScreen(screenName: String, screenClass: String, composer: Composer, changed: Int) =
        Jc.ScreenTracking.TrackScreen(screenName, screenClass, composer, changed)

    @JvmStatic
    fun colors(composer: Composer): ThemeColors = W.callComposable(composer) { LocalAppColors.current }
}

/** The same screen view as a top-level call (ComposeLambdas imports it by this name). */
fun trackScreen(screenName: String, screenClass: String, composer: Composer, changed: Int) =
    ScreenTracking.trackScreen(screenName, screenClass, composer, changed)
