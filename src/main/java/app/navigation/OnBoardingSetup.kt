/*
 * On a first launch, this reads the current back stack entry once through a snapshot flow and then
 * navigates to the onboarding route. Otherwise it returns at once.
 */
package app.navigation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import navigation.AppNavigator

class OnBoardingSetup(
    val isFirstLaunch: Boolean,
    val navigator: AppNavigator,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (isFirstLaunch) {
            // Suspends until the back stack flow yields its first value
            snapshotFlow(SignInNavigation(navigator, 0)).take(1).first()

            // This runs only after the back stack read above completes, so the navigation follows
            // that first snapshot.
            navigator.navigateTo("on_boarding", true)
        }
    }
}
