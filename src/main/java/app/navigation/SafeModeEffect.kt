package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * Keyed on safe mode and the navigator: once safe mode is on, the back stack goes back to the
 * main graph's start, so no screen opened before it stays on show.
 */
class SafeModeEffect(
    val safeModeEnabled: Boolean,
    val navigator: AppNavigator,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (safeModeEnabled) {
            val navController = navigator.navController
            navController.popBackStack(navController.graph.findStartDestination().id, false)
        }
    }
}
