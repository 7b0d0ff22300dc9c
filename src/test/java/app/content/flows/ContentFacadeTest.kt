/*
 * Checks that ContentFacade merges three sources: catalog data from the local backend, the
 * signed-in user's watch history from a preferences DataStore, and download state from a stub
 * DownloadRepository. The facade is built lazily so that two history entries are written to the
 * DataStore before first use. The signedIn flow lets a test drop the user and see the history
 * vanish. Other tests cover saving progress through WatchProgressRepository, a sign-in that
 * persists into a new AuthStateHolder, season episode order, and the catalog's error for an
 * unknown season.
 */
package app.content.flows

import android.app.Application
import app.session.SharedPreferencesAuthTokenManager
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.catalog.mapping.VideoMapper
import app.domain.WatchProgressRepository
import app1001.common.domain.model.Movie
import app1001.common.domain.model.account.User
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import backend.BackendServer
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import holder.ComposableHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import local.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.auth.AuthStateHolder
import app.auth.local.LocalUserAuthDataSource
import app1001.common.domain.model.account.UserCredentials
import repository.ContentRepository
import repository.DownloadRepository
import session.SessionService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentFacadeTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = BackendServer.start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Mutable so a test can sign out by setting it to null. AuthStateHolder receives it as its
     * authState.
     */
    private val signedIn = MutableStateFlow<User?>(User("u1"))

    /**
     * newFile creates the file and delete removes it, which leaves a fresh path that does not
     * exist, so the DataStore starts empty.
     */
    private val store by lazy { PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("local.preferences_pb").also { it.delete() } } }

    private val facade by lazy {
        runBlocking {
            // History is keyed by user u1 and asset id. m1 is at 600000 of 5400000 ms (10 of 90
            // minutes). Episode s1-1-1 is at its full 2700000 ms and also carries showId and
            // watchedAt.
            store.edit {
                it[stringPreferencesKey("watched.u1.m1")] = """{"position":600000,"duration":5400000}"""
                it[stringPreferencesKey("watched.u1.s1-1-1")] = """{"showId":"s1","position":2700000,"duration":2700000,"watchedAt":1700000000000}"""
            }
        }
        // Stub: m1 is half downloaded, and episode s1-1-2 is complete with a path. Every
        // per-episode state query answers Idle.
        val downloads = object : DownloadRepository {
            override suspend fun getDownloadState(showId: String, episodeId: String) = DownloadState.Idle
            override suspend fun getAllDownloads(): List<DownloadItem> = listOf(
                DownloadItemMovie("m1", progress = 0.5f, state = DownloadState.Downloading, downloadBytes = 1000L),
                DownloadItemEpisode("s1-1-2", showId = "s1", progress = 1f, state = DownloadState.Completed, downloadPath = "/d/s1-1-2"),
            )
        }
        val mapper = VideoMapper({ ApplicationConfiguration(imageResizerServiceUrl = "https://img.example/", resendOTPTimer = 60) }, CatalogClient(flowOf(false)))
        ContentFacade(
            LocalDataSource(AuthStateHolder(SharedPreferencesAuthTokenManager(RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)), authState = signedIn), store),
            ContentRepository(Catalog.Builder(EventEmitterImpl(), "acc1").build(), mapper),
            ComposableHolder(SessionService(downloads)),
        )
    }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    @Test
    fun movieCarriesTheUsersHistoryAndItsDownload() = runBlocking {
        val movie = facade.observeMovie("m1").first().getOrThrow()
        assertEquals("The Long Road", movie.title)
        assertEquals(listOf(600000L, 5400000L), listOf(movie.watchedPosition, movie.duration))
        assertEquals(DownloadState.Downloading to 0.5f, movie.state to movie.downloadProgress)
        assertTrue(movie.isAvailable)

        signedIn.value = null
        // With no signed-in user, no history applies, so the position is 0.
        assertEquals(0L, facade.observeMovie("m1").first().getOrThrow().watchedPosition)
    }

    @Test
    fun aSavedPositionIsTheMoviesWatchedPositionAndContinuesWatchingFirst() = runBlocking {
        WatchProgressRepository(facade.dataSource).save(Movie("m2", title = "Night Shift"), 60000, 6300000)
        assertEquals(60000L, facade.observeMovie("m2").first().getOrThrow().watchedPosition)
        // m2, saved after m1 was written, comes first in the watched list. m1's empty title shows
        // that the entry written directly to the store holds no title.
        assertEquals(listOf("m2" to "Night Shift", "m1" to ""), facade.dataSource.observeWatchedMovies("u1").first().map { it.id to it.title })

        // A sign-in is kept with the tokens: the next start's holder is the same user, whose history has the movie, until log out.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("next-start", 0)
        // Each call builds a new holder over the same preferences, as a new start of the app
        // would.
        fun holder() = AuthStateHolder(SharedPreferencesAuthTokenManager(preferences), localUser = LocalUserAuthDataSource(preferences))
        holder().also { it.signIn(UserCredentials("u2", "+9647701234567"), "token", "refresh") }
            .let { WatchProgressRepository(LocalDataSource(it, store)).save(Movie("m3", title = "Harbour Lights"), 60000, 6300000) }
        val next = holder()
        assertEquals("u2", next.userCredentials.userId)
        assertEquals(listOf("m3"), LocalDataSource(next, store).observeWatchedMovies(next.authState.value!!.userId).first().map { it.id })
        // clearUserData removes the stored sign-in, so a holder built afterwards has no auth
        // state.
        next.repository.clearUserData()
        assertEquals(null, holder().authState.value)
    }

    @Test
    fun seasonEpisodesCarryHistoryAndDownloads() = runBlocking {
        val episodes = facade.observeSeasonEpisodes("s1", "s1-1", false).first().getOrThrow()
        assertEquals(listOf("s1-1-1", "s1-1-2"), episodes.map { it.id })
        // lastWatchedAt comes from the stored watchedAt of s1-1-1.
        assertEquals(2700000L to 1700000000000L, episodes[0].watchedPosition to episodes[0].lastWatchedAt)
        assertEquals(DownloadState.Completed to "/d/s1-1-2", episodes[1].state to episodes[1].downloadPath)
        // With the last flag set to true, the same episodes come back in reverse order.
        assertEquals(listOf("s1-1-2", "s1-1-1"), facade.observeSeasonEpisodes("s1", "s1-1", true).first().getOrThrow().map { it.id })
    }

    @Test
    fun unknownSeasonFailsWithTheCatalogError() = runBlocking {
        val result = facade.observeSeasonEpisodes("s1", "s9", false).first()
        // The failure's message carries the catalog's RESOURCE_NOT_FOUND code.
        assertTrue(result.exceptionOrNull()!!.message!!.contains("RESOURCE_NOT_FOUND"))
    }
}
