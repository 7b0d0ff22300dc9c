/*
 * Exercises the content and CMS repositories against a local backend. repositories() wires them by
 * hand the way the app wires them. The session client, locale client, settings DataStore and
 * preferences DataStore are built over a fresh temporary folder on every call, so each repository
 * pair starts with nothing stored. The tests cover reading back a stored configuration, the full
 * application configuration load, a page's JSON containers and items, the error codes of a failed
 * load, and the fallback to the stored configuration once the server is gone.
 */
package app.cms.data

import android.app.Application
import android.os.ConditionVariable
import android.os.SystemClock
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.LocaleClient
import app.api.SessionClient
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import app.control.AppComponents
import app.control.AppSettings
import app.di.AppContext
import app.pages.PageLoader
import app1001.common.domain.model.Directionality
import app1001.common.domain.model.cms.ApplicationConfiguration
import backend.BackendServer
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import app1001.common.domain.model.cms.Page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.ApiException
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsDataTest {
    /**
     * Supplies a new folder for each DataStore. A DataStore file must not be opened by two active
     * DataStores in one process, so every repositories() call takes its own folder.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = BackendServer.start()
    /**
     * SupervisorJob keeps one failed DataStore coroutine from cancelling the others. stop cancels
     * the whole scope after closing the server.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun stop() {
        server.close()
        scope.cancel()
    }

    /** The Accedo One clients and repositories, wired as the app's DI wires them. */
    private fun repositories(appKey: String = "YOUR_ACCEDO_APP_KEY"): Pair<ContentRepository, CmsRepository> {
        val session = SessionClient().apply {
            // Maps the uptime clock onto wall-clock time: wall time now minus elapsedRealtime now.
            sessionTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            baseUrl = "https://api.one.accedo.tv"
            // ConditionVariable(true) starts open, so block() on it returns at once until
            // something closes it.
            sessionLock = ConditionVariable(true)
            this.appKey = appKey
            userId = "device-1"
            httpClient = OkHttpClient.Builder().connectTimeout(5000, TimeUnit.MILLISECONDS).readTimeout(10000, TimeUnit.MILLISECONDS).build()
        }
        val context = object : AppContext() {}
        val dir = folder.newFolder()
        val publish = LocaleClient(session)
        val settings = AppSettings(DataStoreFactory.create(AppSettings.ConfigurationSerializer, scope = scope) { File(dir, "config.json") }, scope)
        val components = AppComponents(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "app.preferences_pb") })
        val pageMapper = PageDomainMapper()
        val content = ContentRepository(context, Dispatchers.IO, session, publish, PageLoader(context, publish), settings, components,
            pageMapper, NavMenuDomainMapper(pageMapper))
        // The CMS repository shares this ContentRepository, components and settings, so a
        // configuration it stores is visible through the same settings.
        return content to CmsRepository(content, components, settings)
    }

    @Test
    fun aStoredConfigurationIsTheCurrentOneOnceStored() = runBlocking {
        val settings = AppSettings(DataStoreFactory.create(AppSettings.ConfigurationSerializer, scope = scope) { File(folder.newFolder(), "config.json") }, scope)
        settings.dataStore.updateData { it.copy(brightcoveAccountId = "acc1") }
        // storeFlow is read right after updateData returns, with no waiting, so the test requires
        // the flow to reflect the write by then.
        assertEquals("acc1", settings.storeFlow.value.brightcoveAccountId)
    }

    @Test
    fun loadsTheApplicationConfiguration() = runBlocking {
        val config = loadApplicationConfiguration(repositories().second)

        assertEquals("2.4.0", config.minRequiredVersionAndroid)
        assertEquals(true, config.blockVpnConnections)
        assertEquals("https://ovp.example/api/", config.ovpEndpoint)
        assertEquals(listOf("Home", "Movies", "New", "Guide", "Downloads", "More"), config.topNavigationRoutes.map { it.title })
        // The logged-in landing page hangs on the anonymous landing page's menu item.
        assertEquals("page-home-entitled", config.topNavigationRoutes[0].page.entitledPage?.id)
        // The More page's menu: the pages the graph registers under it.
        val moreMenus = config.topNavigationRoutes[5].page.navigationMenus
        assertEquals(listOf(Page.Template.MY_CONTENT, Page.Template.LANGUAGE_SELECTOR, Page.Template.TERMS_AND_COND, Page.Template.HELP), moreMenus.map { it.page.template })
        // 0xFFE50914 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE. toInt() keeps
        // its low 32 bits, which gives the negative Int that the colors map is expected to hold.
        assertEquals(0xFFE50914.toInt(), config.topNavigationRoutes[0].page.entitledPage?.colorsMap?.get("primaryColor"))
        assertEquals(listOf("movie", "show", "program", "category", "view-all"), config.subNavigationRoutes.map { it.route })
        assertEquals("Search", config.localization.strings["search"])
        assertEquals(Directionality.LTR, config.localization.layoutDirection)
        assertEquals(listOf("en", "ar"), config.availableLocales.map { it.code })
        assertEquals("page-privacy", config.specialPagesEntries.privacyPage)
        assertEquals(true, config.introAsset.customIntroEnabled)
        assertEquals(listOf("IQ", "AE", "SA"), config.countryDataList.map { it.alphaCode })
    }

    @Test
    fun loadsAPageWithItsContainersAndItems() = runBlocking {
        val page = repositories().first.fetchPage("page-home", null).getOrThrow()

        val containers = page.getValue("containers").jsonArray.map { it.jsonObject }
        assertEquals(listOf("Featured", "New movies"), containers.map { it.getValue("title").jsonPrimitive.content })
        val items = containers[0].getValue("items").jsonArray.map { it.jsonObject.getValue("title").jsonPrimitive.content }
        assertEquals(listOf("The Long Road", "Harbour Lights"), items)
    }

    @Test
    fun anUnknownIdOrAFailedSessionFailsTheLoad() = runBlocking {
        // A missing page fails with an ApiException of code 3. Its cause is a second ApiException
        // carrying the HTTP status 404.
        val unknown = repositories().first.fetchPage("page-none", null).exceptionOrNull() as ApiException
        assertEquals(3, unknown.code)
        assertEquals(404, (unknown.cause as ApiException).status)

        // With an app key the backend does not know, the load also fails, and the wrapped cause
        // carries 401.
        val noSession = repositories(appKey = "unknown-key").first.fetchPage("page-home", null).exceptionOrNull() as ApiException
        assertEquals(401, (noSession.cause as ApiException).status)
    }

    @Test
    fun unreachableServerGivesTheStoredConfiguration() = runBlocking {
        val cms = repositories().second
        val online = loadApplicationConfiguration(cms)
        // Waits until the online result has been written to the store. Without this, the offline
        // load could run before anything is stored and return something else.
        withTimeout(5000) { cms.applicationConfigurationDataSource.storeFlow.first { it == online } }
        // The base URLs keep pointing at the stopped server, so nothing answers there.
        server.close()
        System.setProperty(LocalBackend.PROPERTY, server.url)

        val offline = loadApplicationConfiguration(cms)

        // Equal to the online value and not EMPTY, which shows the offline load read the stored
        // copy and not the empty default.
        assertEquals(online, offline)
        assertTrue(offline != ApplicationConfiguration.EMPTY)
    }
}
