// What Android's navigation-compose does and the served desktop build (2.8.0-alpha10) lacks or gets
// wrong: the NavHost's hold on the system back key, and a NavController state that survives being
// saved and restored.
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.bundle.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/** Android's NavHost pops its controller on back while more than one destination is stacked. */
@Composable
fun NavBackHandler(navController: NavController) {
    val backStack by navController.currentBackStack.collectAsState()
    BackHandler(enabled = backStack.count { it.destination !is NavGraph } > 1) { navController.popBackStack() }
}

/**
 * rememberNavController, whose saved back stack restores whole: the desktop build's restore drops
 * each saved entry that has no arguments (the graphs), so the controller of a screen that left the
 * composition (the main screen while the onboarding shows) threw on its return. Each saved entry
 * here keeps an arguments bundle, empty where it had none.
 */
@Composable
fun rememberRestorableNavController(vararg navigators: Navigator<out NavDestination>): NavHostController =
    rememberSaveable(inputs = navigators, saver = restorableSaver) { newNavController() }
        .apply { navigators.forEach { navigatorProvider.addNavigator(it) } }

private const val BACK_STACK = "multiplatform-support-nav:controller:backStack"
private const val ARGS = "NavBackStackEntryState.args"

private fun newNavController() = NavHostController().apply {
    // ComposeNavGraphNavigator is internal to the library.
    navigatorProvider.addNavigator(
        Class.forName("androidx.navigation.compose.ComposeNavGraphNavigator").getConstructor(NavigatorProvider::class.java)
            .newInstance(navigatorProvider) as Navigator<*>,
    )
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}

private val restorableSaver = Saver<NavHostController, Bundle>(
    save = { controller ->
        controller.saveState()?.also { state ->
            state.getBundleArray(BACK_STACK)?.forEach { entry -> if (entry != null && entry.getBundle(ARGS) == null) entry.putBundle(ARGS, Bundle()) }
        }
    },
    restore = { state -> newNavController().apply { restoreState(state) } },
)
