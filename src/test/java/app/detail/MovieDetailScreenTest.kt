package app.detail

import testing.texts
import testing.nodes
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.MainThreadSnapshots
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.di.AppContext
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import mobile.app.R
import navigation.AppNavigator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The movie route draws the first commit's movie screen (title, facts, actions); a favourite tap shows its notice. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MovieDetailScreenTest {
    private val backend = BackendServer.start()
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication() as AppContext
    }

    @After
    fun stop() = backend.close()

    private var frameTime = 0L

    private fun await(scene: ImageComposeScene, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            frameTime += 16_000_000L
            scene.render(frameTime)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out: ${scene.texts()}" }
            Thread.sleep(16)
        }
    }

    @Test
    fun movieScreenShowsTheMovieAndTogglesItsFavourite() {
        val settings = app.component.module.appSettings.get()
        runBlocking { settings.dataStore.updateData { it.copy(brightcoveAccountId = "acc1") } }
        val owner = object : ViewModelStoreOwner, LifecycleOwner {
            override val viewModelStore = ViewModelStore()
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        lateinit var nav: NavHostController
        // The routes get the activity's factories through the activity, as the app's screens do.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        MainThreadSnapshots.ensureStarted()
        val scene = ImageComposeScene(400, 1600, coroutineContext = kotlinx.coroutines.Dispatchers.Main)
        try {
            scene.setContent {
                CompositionLocalProvider(LocalContext provides activity, androidx.compose.ui.platform.LocalConfiguration provides app.resources.configuration, LocalViewModelStoreOwner provides owner, LocalLifecycleOwner provides owner) {
                    nav = rememberNavController()
                    NavHost(nav, startDestination = "start") {
                        composable("start") {}
                        composable(MovieDestination.route, listOf(navArgument("assetId") { type = NavType.StringType }, navArgument("autoPlay") { type = NavType.BoolType }), MovieDestination.deepLinks) {
                            MovieDetailScreen(flowOf(PackageType.Free), Page(id = "movies"), {}, {}, mutableStateOf(null), {}, false, {}, {}, {}, MutableStateFlow(null), AppNavigator(nav))
                        }
                    }
                }
            }
            nav.navigate("movie/m1?autoPlay=false")
            await(scene) { "The Long Road" in scene.texts() }
            await(scene) { scene.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "details_favorite_button" } }
            // The favourite button's click, as a tap runs it.
            val favourite = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "details_favorite_button" }
            favourite.config[SemanticsActions.OnClick].action!!.invoke()
            val added = app.getString(R.string.details_favorite_added)
            await(scene) { added in scene.texts() }
            val shown = scene.texts()
            // The movie's facts under their labels, and its action for a signed-out free user.
            assertTrue(shown.toString(), listOf("Drama, Family", "2021", "Jordan", "PG", app.getString(R.string.details_watch_for_free)).all { it in shown })
        } finally {
            scene.close()
        }
    }
}
