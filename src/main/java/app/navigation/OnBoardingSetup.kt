package app.navigation

import P.U2_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import navigation.AppNavigator

/**
 * Runs as a coroutine block and does nothing unless this is the first launch.
 */
class OnBoardingSetup(
    val isFirstLaunch: Boolean,
    val navigator: AppNavigator,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isFirstLaunch) {
            // Suspends until the back stack flow yields its first value
            U2_2(
                snapshotFlow(SignInNavigation(navigator, 0)),
                1,
            ).first()

            // Reached only after the back stack flow has produced a value, so on_boarding is never
            // opened earlier.
            navigator.navigateTo("on_boarding", true)
        }
    }
}
