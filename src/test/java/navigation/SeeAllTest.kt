/*
 * Checks what navigateToSeeAll puts on the back stack for a container. A NavHost with a home route
 * and the view-all route is composed in an offscreen ImageComposeScene. AppNavigator is then built
 * around its controller, and the test reads four string arguments from the resulting back stack
 * entry. A recommendations carousel gets a fixed title and keeps its query, while a portrait grid
 * keeps its own title and query under the CATEGORY type.
 */
package navigation

import androidx.activity.compose.MainThreadSnapshots
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.viewall.ViewAllRoute
import app1001.common.domain.model.cms.Container
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A container's see-all opens its view-all list: recommendations under their own title and source, others by item type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeAllTest {
    private fun seeAll(container: Container): List<String?> {
        // Assigned inside setContent, so it is set only once the first composition runs.
        lateinit var nav: NavHostController
        // A lifecycle owner held in RESUMED and provided to the composition in place of an
        // activity; createUnsafe skips LifecycleRegistry's main-thread checks.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        MainThreadSnapshots.ensureStarted()
        // The scene runs its recompositions on the main dispatcher.
        val scene = ImageComposeScene(100, 100, coroutineContext = kotlinx.coroutines.Dispatchers.Main)
        try {
            scene.setContent {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    nav = rememberNavController()
                    NavHost(nav, startDestination = "home") {
                        composable("home") { Box {} }
                        composable(ViewAllRoute.routePattern, ViewAllRoute.categoryArgs) { Box {} }
                    }
                }
            }
            // The first render composes the NavHost, which sets nav and its graph before
            // navigating.
            scene.render()
            // Called between two renders, so the second render composes the view-all destination.
            AppNavigator(null, null, nav, null, RuntimeEnvironment.getApplication().resources, null).navigateToSeeAll(container)
            scene.render()
        } finally {
            // Closing disposes the composition, yet the back stack is still read from nav
            // afterwards.
            scene.close()
        }
        val args = nav.currentBackStackEntry!!.arguments!!
        // Arguments that are not set come back as null, hence List<String?>.
        return listOf("categoryTitle", "categoryQuery", "viewAllType", "containerTemplate").map { args.getString(it) }
    }

    @Test
    fun recommendationsAndCategoriesOpenTheirLists() {
        assertEquals(
            listOf("Recommended for you", "pl-42", "RECOMMENDATIONS", "RECOMMENDATIONS"),
            seeAll(Container("Because you watched", Container.Template.Carousel(Container.ItemType.MovieRecommendations), query = "pl-42")),
        )
        assertEquals(
            listOf("New movies", "movies", "CATEGORY", "PORTRAIT"),
            seeAll(Container("New movies", Container.Template.Grid(Container.ItemType.Portrait), query = "movies")),
        )
    }
}
