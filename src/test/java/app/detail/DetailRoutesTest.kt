package app.detail

import androidx.activity.compose.MainThreadSnapshots
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppContext
import app.program.ProgramDestination
import app.program.ProgramDetailScreen
import app.show.ShowDestination
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import testing.nodes
import testing.texts
import app.show.ShowDetailScreen
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The detail routes of the graph, opened by link: each shows what its view model loaded for the link's arguments (a programme and a channel their layout). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DetailRoutesTest {
    private val backend = BackendServer.start()
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication() as AppContext
    }

    @After
    fun stop() = backend.close()

    @Test
    fun movieAndShowLinksOpenTheirScreens() {
        val settings = app.component.module.appSettings.get()
        runBlocking { settings.dataStore.updateData { it.copy(brightcoveAccountId = "acc1") } }
        val owner = object : ViewModelStoreOwner, LifecycleOwner {
            override val viewModelStore = ViewModelStore()
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val session = mutableStateOf(null)
        lateinit var nav: NavHostController
        val titles = mutableListOf<String>()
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
                            MovieDetailScreen(flowOf(PackageType.Free), Page(id = "movies"), {}, {}, session, {}, false, {}, {}, {}, MutableStateFlow(null))
                        }
                        composable(ShowDestination.route, ShowDestination.arguments, ShowDestination.deepLinks) {
                            ShowDetailScreen(Page(id = "shows"), false, {}, {}, session, {}, {}, {}, {}, PackageType.Free, MutableStateFlow(null))
                        }
                        composable(ProgramDestination.route, ProgramDestination.arguments, ProgramDestination.deepLinks) {
                            ProgramDetailScreen(flowOf(PackageType.Free), Page(id = "programs"), {}, {}, session, {}, {}, false, {}, {}, MutableStateFlow(null))
                        }
                        composable("channel/{channelId}", listOf(navArgument("channelId") { type = NavType.StringType })) {
                            ChannelDetailScreen(flowOf(PackageType.Free), Page(id = "channels"), {}, {}, session, {}, {}, false, {}, {}, MutableStateFlow(null))
                        }
                    }
                }
            }
            fun awaitTitle(route: String, title: String) {
                nav.navigate(route)
                repeat(600) {
                    Thread.sleep(16)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    scene.render()
                    val entry = nav.currentBackStackEntry!!
                    val vm = entry.viewModelStore.keys().map { entry.viewModelStore[it] }
                    val loaded = vm.filterIsInstance<player.PlayerViewModel>().map { it.state.value.movie.title } +
                        vm.filterIsInstance<app.showdetail.ShowDetailViewModel>().map { it.uiState.value.show.title }
                    if (title in loaded) { titles += title; return }
                }
                error("not shown: $route")
            }
            awaitTitle("movie/m1?autoPlay=false", "The Long Road")
            awaitTitle("show/s1", "Harbour Lights")
            fun await(done: () -> Boolean) {
                repeat(600) {
                    if (done()) return
                    Thread.sleep(16)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    scene.render()
                }
                error("not shown: ${scene.texts()}")
            }
            // A programme's link shows the programme with its channel's header; a channel's, the
            // channel's programme details for the day.
            val midnight = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
            nav.navigate("program/c1?program=c1-news-evening&startTime=$midnight&endTime=${midnight + 86_400_000}")
            await { listOf("Evening Bulletin", "News 24").all { it in scene.texts() } }
            nav.navigate("channel/c2")
            await { "Kids Channel" in scene.texts() && scene.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "details_channel" } }
        } finally {
            scene.close()
        }
        assertEquals(listOf("The Long Road", "Harbour Lights"), titles)
    }
}
