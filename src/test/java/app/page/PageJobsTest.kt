/*
 * Exercises the page, view-all and category view models that the application's DI module builds,
 * against a BackendServer started for each test instance. Most tests first run home(), which loads
 * the application configuration through a freshly assembled ContentRepository and CmsRepository.
 * It waits until the module's app settings hold that configuration, then returns the Home page, so
 * view models built afterwards read the same configuration. The screen tests compose PageScreen in
 * an offscreen scene under a resumed owner(). The other tests build view models straight from the
 * module and poll them with until(), which drains the main looper between checks.
 */
package app.page

import androidx.activity.compose.MainThreadSnapshots
import android.os.Looper
import android.provider.Settings
import app.domain.ForceUserToLogoutObserver
import app.cms.data.CmsRepository
import app.cms.data.ContentRepository
import app.cms.data.loadApplicationConfiguration
import app.api.LocaleClient
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import app.control.AppComponents
import app.di.AppContext
import app.feature.container.AssetType
import app.page.ui.EntitledPageUpdater
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.User
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.platform.PlatformContext
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import org.jetbrains.skia.Surface
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.container.ContainersViewModel
import kotlinx.coroutines.flow.flowOf
import app.pages.PageLoader
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** The page, view-all and category jobs through their view models as the DI builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PageJobsTest {
    /**
     * Each home() call takes a new folder from this rule, so every preferences DataStore gets its
     * own file.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = BackendServer.start()
    /**
     * SupervisorJob keeps one failing child from cancelling the DataStore's scope; the scope is
     * cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // The manifest's Application: its DI component is the one the screens reach.
    private val app = run {
        // The ID is written before the application is first fetched, so anything reading it while
        // the application starts sees this value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        // The cast fails unless the manifest's application extends AppContext.
        RuntimeEnvironment.getApplication() as AppContext
    }
    /**
     * Shared by every test; the view models it builds read the settings that home() fills.
     */
    private val module = app.component.module

    @After
    fun stop() {
        server.close()
        scope.cancel()
    }

    /** Loads the configuration from the CMS into the module's settings, as the start does; gives the Home page. */
    private fun home(): Page = runBlocking {
        val session = module.accedoOne.get()
        val publish = LocaleClient(session)
        // An anonymous AppContext serves as the context for the repository and page loader,
        // separate from app.
        val context = object : AppContext() {}
        // The DataStore runs in scope and writes to a file in a new temporary folder.
        val components = AppComponents(PreferenceDataStoreFactory.create(scope = scope) { File(folder.newFolder(), "app.preferences_pb") })
        val pageMapper = PageDomainMapper()
        val content = ContentRepository(context, Dispatchers.IO, session, publish, PageLoader(context, publish), module.appSettings.get(),
            components, pageMapper, NavMenuDomainMapper(pageMapper))
        val config = loadApplicationConfiguration(CmsRepository(content, components, module.appSettings.get()))
        // Waits until the store's current value equals the returned configuration, so view models
        // built next read it.
        while (module.appSettings.get().storeFlow.value != config) Thread.sleep(10)
        // first throws if no top navigation route is titled Home.
        config.topNavigationRoutes.first { it.title == "Home" }.page
    }

    /** The screen's view models and lifecycle (resumed), as the navigation entry gives them. */
    private fun owner() = object : ViewModelStoreOwner, LifecycleOwner {
        override val viewModelStore = ViewModelStore()
        // Resumed at once, so lifecycle-aware work in the screen runs without the lifecycle being
        // driven; createUnsafe skips the main-thread check.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Polls the condition every 10 ms for up to 10 s. Each round idles the main looper so posted
     * work and main-dispatched coroutines can run, and once the deadline passes with the condition
     * still false it throws "timed out".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun homeScreenLoadsThePageWithItsContainersAndItems() {
        val page = home()
        val owner = owner()
        MainThreadSnapshots.ensureStarted()
        val scene = ImageComposeScene(360, 640, coroutineContext = kotlinx.coroutines.Dispatchers.Main)
        scene.setContent {
            CompositionLocalProvider(LocalContext provides app, LocalConfiguration provides app.resources.configuration,
                LocalViewModelStoreOwner provides owner, LocalLifecycleOwner provides owner) {
                // The page from home() is the last argument; the others are empty callbacks and
                // false values.
                PageScreen(flowOf(false), {}, {}, {}, {}, false, {}, {}, {}, page)
            }
        }
        // One render composes the screen, which creates its view model in owner's store; the scene
        // is then closed and the loading carries on in the view model.
        scene.render()
        scene.close()
        // The test expects the screen to store its ContainersViewModel under page/page-home; the
        // cast fails if it is stored under anything else.
        val viewModel = owner.viewModelStore["page/page-home"] as ContainersViewModel
        // Takes the state holders in the map's order, which the indexes below read as Featured,
        // then New movies.
        val states = viewModel.containerViews.values.toList()
        // Done once no container is loading and uiState.status is 3, the value these tests treat
        // as finished.
        until { states.none { it.value.isLoading } && viewModel.uiState.value.status == 3 }

        assertEquals(listOf("Featured", "New movies"), page.containerList.map { it.title })
        // The hero shows the CMS's items; so does "New movies", a view-all rail (its see-all pages the query).
        assertEquals(listOf("The Long Road", "Harbour Lights"), states[0].value.items.map { it.title })
        assertEquals(listOf("Night Shift"), states[1].value.items.map { it.title })
        // With the rail's one item loaded, no further page is expected.
        assertFalse(states[1].value.hasMore)
        assertFalse(viewModel.uiState.value.isError)
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun homeDrawsItsContainersCards() {
        val page = home()
        val owner = owner()
        // A scene whose semantics owners are kept, to read what it shows (tags and texts).
        val owners = mutableListOf<SemanticsOwner>()
        // Delegates to PlatformContext.Empty except for the semantics listener, which keeps the
        // scene's semantics owners in owners as they are added and removed.
        val platform = object : PlatformContext by PlatformContext.Empty {
            override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
                override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) { owners += semanticsOwner }
                override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) { owners -= semanticsOwner }
                override fun onSemanticsChange(semanticsOwner: SemanticsOwner) = Unit
                override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) = Unit
            }
        }
        MainThreadSnapshots.ensureStarted()
        // With a density of 1, one dp equals one pixel in the 360 × 1200 scene.
        val scene = CanvasLayersComposeScene(Density(1f), size = IntSize(360, 1200),
            composeSceneContext = object : ComposeSceneContext { override val platformContext = platform })
        // A raster canvas for the scene to draw into; its pixels are not read.
        val canvas = Surface.makeRasterN32Premul(360, 1200).canvas.asComposeCanvas()
        scene.setContent {
            CompositionLocalProvider(LocalContext provides app, LocalConfiguration provides app.resources.configuration,
                LocalViewModelStoreOwner provides owner, LocalLifecycleOwner provides owner) {
                PageScreen(flowOf(false), {}, {}, {}, {}, false, {}, {}, {}, page)
            }
        }
        // Collects, depth first, each node's test tag and text values from the unmerged tree, so a
        // child's text stays on its own node.
        fun walk(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { walk(it) }
        fun shown() = owners.flatMap { walk(it.unmergedRootSemanticsNode) }
        var time = 0L
        // Each round advances the frame time by 16 ms and renders; the loop stops once any tag
        // starting with asset_card_ appears, or fails after until's 10 s.
        until {
            time += 16_000_000L
            scene.render(canvas, time)
            shown().any { it.startsWith("asset_card_") }
        }
        // Read before the scene is closed.
        val shown = shown()
        scene.close()

        // The hero draws a banner; "New movies" a carousel of its CMS item, its card with its title, and the see-all.
        assertTrue(shown.toString(), "hero_banner_card" in shown)
        assertTrue(shown.toString(), "New movies" in shown && "Night Shift" in shown && "See all" in shown)
        // Exactly one asset_card_ tag is expected, because the hero is tagged hero_banner_card
        // instead.
        assertEquals(shown.toString(), 1, shown.count { it.startsWith("asset_card_") })
    }

    @Test
    fun onceLoggedInTheEntitledPageReplacesThePage() {
        val page = home()
        val pageState = mutableStateOf<Any?>(page)
        // While anonymous, the updater leaves the same Page instance in pageState.
        runBlocking { EntitledPageUpdater(page, mutableStateOf<Any?>(AuthState.Anonymous), pageState, null).invoke(this) }
        assertSame(page, pageState.value)

        // Once logged in, the updater swaps in the entitled page, which adds Continue watching
        // between the other two containers.
        runBlocking { EntitledPageUpdater(page, mutableStateOf<Any?>(AuthState.LoggedIn(User("u1"))), pageState, null).invoke(this) }
        assertEquals("page-home-entitled", (pageState.value as Page).id)
        assertEquals(listOf("Featured", "Continue watching", "New movies"), (pageState.value as Page).containerList.map { it.title })
    }

    @Test
    fun aFailedContainerIsMarkedAndAPageOfOnlyFailuresIsAnError() {
        home()
        // A carousel whose query, nothing, the backend is expected to fail.
        val broken = Container("Broken", Container.Template.Carousel(Container.ItemType.Wide), query = "nothing")
        // Built straight from the module with only this container, so every container fails and
        // the page as a whole reports an error.
        val viewModel = module.containersViewModel(listOf(broken))
        until { viewModel.uiState.value.status == 3 && !viewModel.containerViews.getValue(broken).value.isLoading }

        assertTrue(viewModel.containerViews.getValue(broken).value.isError)
        assertTrue(viewModel.uiState.value.isError)
    }

    @Test
    fun viewAllPagesTheQueryAsAPortraitGrid() {
        // Passes the page, title, query, type and layout as strings; CATEGORY with PORTRAIT is
        // expected to give a portrait grid of movies.
        val viewModel = module.containerViewModel(home(), "New movies", "movies?sort=new", "CATEGORY", "PORTRAIT")
        until { !viewModel.uiState.value.isLoading }

        val state = viewModel.uiState.value
        assertEquals(listOf("Night Shift", "The Long Road"), state.items.map { it.title })
        // offset counts the items loaded so far, here the two above.
        assertEquals(2, state.offset)
        assertEquals(Container.Template.Grid(Container.ItemType.Portrait), state.template)
        assertEquals(AssetType.MOVIE, state.assetType)
        assertFalse(state.isError)
    }

    @Test
    fun aViewAllListWhoseQueryFailsShowsTheError() {
        // The failing query with a WIDE layout is expected to end in an error and no items.
        val viewModel = module.containerViewModel(home(), "Gone", "nothing", "CATEGORY", "WIDE")
        until { !viewModel.uiState.value.isLoading }

        assertTrue(viewModel.uiState.value.isError)
        assertTrue(viewModel.uiState.value.items.isEmpty())
    }

    @Test
    fun continueWatchingIsEmptyWhileNobodyIsSignedIn() {
        // Nobody is signed in, so the list is expected to be empty without an error and laid out
        // as a wide grid.
        val viewModel = module.containerViewModel(home(), "Continue watching", "Continue Watching", "CONTINUE_WATCHING", "CONTINUE_WATCHING")
        until { !viewModel.uiState.value.isLoading }

        assertTrue(viewModel.uiState.value.items.isEmpty())
        assertFalse(viewModel.uiState.value.isError)
        assertEquals(Container.Template.Grid(Container.ItemType.Wide), viewModel.uiState.value.template)
    }

    @Test
    fun recommendationsListTheirPlaylist() {
        // The playlist id rec-m1 is passed as the query.
        val viewModel = module.containerViewModel(home(), "Recommended for you", "rec-m1", "RECOMMENDATIONS", "RECOMMENDATIONS")
        until { !viewModel.uiState.value.isLoading }

        assertEquals(listOf("Harbour Lights"), viewModel.uiState.value.items.map { it.title })
        assertFalse(viewModel.uiState.value.isError)
    }

    @Test
    fun categoryGridShowsTheCategorysTitles() {
        val viewModel = module.categoryViewModel(home(), "Drama", "cat-drama", Category.Type.MOVIE)
        until { !viewModel.mutableState.value.isLoading }

        assertEquals(listOf("The Long Road", "Night Shift"), viewModel.mutableState.value.items.map { it.title })
        assertFalse(viewModel.mutableState.value.isError)

        // In family mode, as its switch records it, the grid keeps the family-safe titles only.
        app.getSharedPreferences("app", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean(ForceUserToLogoutObserver.SAFE_MODE_ACTIVE, true).commit()
        // home() runs again here, building a new DataStore in a fresh folder and reloading the
        // configuration.
        val family = module.categoryViewModel(home(), "Drama", "cat-drama", Category.Type.MOVIE)
        until { !family.mutableState.value.isLoading }
        assertEquals(listOf("The Long Road"), family.mutableState.value.items.map { it.title })

        // An unknown category id is expected to end in an error, not in an empty list.
        val unknown = module.categoryViewModel(home(), "None", "cat-none", Category.Type.MOVIE)
        until { !unknown.mutableState.value.isLoading }
        assertTrue(unknown.mutableState.value.isError)
    }
}
