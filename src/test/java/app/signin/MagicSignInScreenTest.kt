/*
 * Puts the auto-login route inside a nested navigation graph that carries MagicSignInDestination's
 * arguments and deep links, then navigates to that route with a code. It then drives Compose
 * frames and the main looper by hand until the screen's close callback fires. Rendering advances
 * composition and the LaunchedEffect, and idling runs the work posted to the main thread, so the
 * loop does both. The test then reads the login state through the application's DI component.
 */
package app.signin

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.di.AppContext
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The magic link's entry point as AppNavGraph registers it: the code in the route signs the user in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MagicSignInScreenTest {
    /**
     * Each test gets its own server, because JUnit builds a new instance per test; stop closes it
     * afterwards.
     */
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    @Test
    fun magicLinkRouteSignsInAndCloses() {
        // The device id is written before the activity is built, so anything that reads ANDROID_ID
        // during setup sees it.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only MagicSignInScreen's close callback sets this, and the loop below exits on it.
        var closed = false
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "home") {
                composable("home") {}
                navigation(
                    startDestination = "auto-login?code={code}",
                    route = "magic-sign-in_destination",
                    arguments = MagicSignInDestination.arguments,
                    deepLinks = MagicSignInDestination.deepLinks,
                ) {
                    composable("auto-login?code={code}") { MagicSignInScreen { closed = true } }
                }
            }
            // Runs after the first composition, once the NavHost has its graph; the query value
            // becomes the route's code argument.
            LaunchedEffect(Unit) { navController.navigate("auto-login?code=magic-ultimate") }
        }
        val scene = activity.composeScene!!
        val end = System.currentTimeMillis() + 10_000
        var frame = 0L
        // Each pass moves the frame clock 16 ms in nanoseconds (frame 3 renders at 48,000,000 ns).
        // The loop gives up after 10 s, and assertTrue then fails.
        while (!closed && System.currentTimeMillis() < end) {
            scene.render(frame++ * 16_000_000L)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(closed)
        val app = RuntimeEnvironment.getApplication() as AppContext
        assertTrue(app.component.module.userRepository.get().authState.value!!.isLoggedIn())
    }
}
