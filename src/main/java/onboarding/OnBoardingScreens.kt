package onboarding

import androidx.compose.runtime.Composer
import app.onboarding.OnBoardingScreen

/**
 * The welcome screen in compiled form (ScreenLambda kind 18): the welcome (app.onboarding.OnBoardingScreen),
 * whose Continue starts watching ([onContinue] with startWatching true) and whose route choices (plans)
 * ask for the plans ([onSeePlans]); [onInfo] opens its info.
 */
@Suppress("UNUSED_PARAMETER")
object OnBoardingScreens {
    @JvmStatic
    fun onBoardingScreen(
        state: OnBoardingState, onContinue: Function2<Any?, Any?, Any?>, onSeePlans: () -> Any?, onInfo: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        OnBoardingScreen(onFinish = { onContinue(true, "") }, onEvent = { onSeePlans() })
    }
}
