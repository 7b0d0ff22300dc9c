/*
 * Checks where handleDeepLink leaves a NavHost. Each call composes a fresh graph with two
 * destinations in an offscreen scene and passes an intent through an AppNavigator. It then reports
 * the route on top of the back stack, plus any assetId argument. A VIEW intent whose URI matches
 * the movie destination's pattern should navigate there, while an unknown URI or a MAIN intent
 * should leave the start destination.
 */
package app.navigation

import androidx.activity.compose.MainThreadSnapshots
import android.content.Intent
import android.net.Uri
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
import androidx.navigation.navDeepLink
import kotlinx.coroutines.runBlocking
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The intent's deep link is navigated only when the graph has it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkHandlerTest {
    private fun afterDeepLink(link: String?): String? {
        lateinit var nav: NavHostController
        val owner = object : LifecycleOwner {
            // Already RESUMED, so NavHost's entries can move up to resumed; createUnsafe skips the
            // main-thread check on lifecycle changes.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        MainThreadSnapshots.ensureStarted()
        val scene = ImageComposeScene(100, 100, coroutineContext = kotlinx.coroutines.Dispatchers.Main)
        try {
            scene.setContent {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    nav = rememberNavController()
                    NavHost(nav, startDestination = "home") {
                        composable("home") { Box {} }
                        composable("movie/{assetId}?autoPlay={autoPlay}", deepLinks = listOf(navDeepLink { uriPattern = "mobile1001://movie/{assetId}" })) { Box {} }
                    }
                }
            }
            // The first render composes the graph, so nav is assigned and its graph set before the
            // intent is handled.
            scene.render()
            val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
            runBlocking { handleDeepLink(intent, AppNavigator(nav)) }
            // A second render lets the navigation show up in the composition before the scene is
            // closed.
            scene.render()
        } finally {
            scene.close()
        }
        // The controller is read after the scene is closed; the not-null assertion expects a
        // current entry, which is at least home.
        val entry = nav.currentBackStackEntry!!
        // For the movie link this yields the route pattern, a space and m7; home has no assetId,
        // so it yields just the route.
        return entry.destination.route + (entry.arguments?.getString("assetId")?.let { " $it" } ?: "")
    }

    @Test
    fun aDeepLinkOfTheGraphOpensItsDestination() =
        assertEquals("movie/{assetId}?autoPlay={autoPlay} m7", afterDeepLink("mobile1001://movie/m7"))

    @Test
    fun aLinkTheGraphDoesNotHaveOrNoLinkLeavesTheScreen() {
        assertEquals("home", afterDeepLink("mobile1001://unknown/m7"))
        assertEquals("home", afterDeepLink(null))
    }
}
