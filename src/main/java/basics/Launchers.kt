package basics

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/** The main screen's back handling in compiled form (ScreenLambda kind 11): back runs [onBack]. */
@Suppress("UNUSED_PARAMETER")
object Launchers {
    @JvmStatic
    fun launch(first: Int, second: Int, third: Int, onBack: () -> Any?, composer: Composer, changed: Int) =
        W.callComposable(composer) { BackHandler { onBack() } }
}
