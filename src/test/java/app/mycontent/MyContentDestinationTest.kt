package app.mycontent

import R3.FavoritesViewModel
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di.AppContext
import app1001.common.domain.model.cms.Page
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** B5 through the graph's my-content route: the favourites view model from the app's DI against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyContentDestinationTest {
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    private var loginRequired = false
    private var up = false
    private lateinit var activity: ComponentActivity
    private lateinit var navController: NavHostController

    private fun show(token: String) {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val app = RuntimeEnvironment.getApplication() as AppContext
        app.getSharedPreferences("app", 0).edit().putString("auth_token", token).commit()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "my-content") {
                myContentDestination(Page(id = "my-content", title = "My Content"), {}, { up = true }, { loginRequired = true })
            }
        }
    }

    private fun await(done: () -> Boolean) {
        var nanos = 0L
        repeat(600) {
            if (done()) return
            Thread.sleep(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            nanos += 16_000_000
            activity.composeScene!!.render(nanos)
        }
        error("timed out")
    }

    /** A few frames, so the screen has collected the view model's latest state (as on the main thread). */
    private fun frames() {
        var left = 2
        await { left-- == 0 }
    }

    private fun viewModel(): FavoritesViewModel {
        val entry = navController.getBackStackEntry("my-content")
        return ViewModelProvider.create(entry, (RuntimeEnvironment.getApplication() as AppContext).component.viewModelFactory)[FavoritesViewModel::class]
    }

    @Test
    fun listsTheUsersFavouritesAndBackLeavesEditModeFirst() {
        val tracked = mutableListOf<String>()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                synchronized(tracked) { tracked += "$tag $message" }
            }
        })
        show("token-u1")
        await { ::navController.isInitialized && !viewModel().uiState().value.isLoading }
        assertEquals(listOf("m1"), viewModel().uiState().value.sections.single().items.map { it.id })
        // The screen view reaches Firebase Analytics and Amplitude through the app's analytics clients (AnalyticsTracker).
        for (client in listOf("firebase", "amplitude"))
            await { synchronized(tracked) { tracked.any { it.startsWith("$client screen_view ") && "screen_name=My Content" in it } } }

        viewModel().toggleEditing()
        frames()
        activity.onBackPressedDispatcher.onBackPressed()
        await { !viewModel().uiState().value.isEditing }
        frames()
        assertTrue(!up)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(up && !loginRequired)
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        show("")
        await { loginRequired }
    }
}
