/*
 * Loads content by id from the local backend through ContentByIdFlow and checks the mapped domain
 * objects: movies, shows, seasons and episodes, catalog errors, the family-safe filter, and
 * failure when the server is down. load builds a fresh chain for each call. That chain is a
 * VideoMapper with a fixed configuration and a CatalogClient fed the family-safe flag, wrapped by
 * ContentRepository and ContentSource. It then blocks for the first Result the flow emits.
 */
package repository

import android.app.Application
import app.catalog.mapping.VideoMapper
import app.content.flows.CatalogClient
import app.content.flows.ContentByIdFlow
import app.content.flows.ContentSource
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentByIdTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    /**
     * familySafeProfile is false unless passed, so only the family-safe test filters.
     */
    private fun load(id: String, familySafeProfile: Boolean = false): Result<*> = runBlocking {
        // The resizer URL set here is the base that the image URLs checked below start with.
        val mapper = VideoMapper({ ApplicationConfiguration(imageResizerServiceUrl = "https://img.example/", resendOTPTimer = 60) }, CatalogClient(flowOf(familySafeProfile)))
        val source = ContentSource(ContentRepository(Catalog.Builder(EventEmitterImpl(), "acc1").build(), mapper))
        // Only the first emission is taken, so each call returns a single Result, success or
        // failure.
        flow(ContentByIdFlow(source, id)).first()
    }

    @Test
    fun loadsAMovieById() {
        val movie = load("m1").getOrThrow() as Movie
        assertEquals("The Long Road", movie.title)
        assertEquals(listOf("Drama", "Family"), movie.genres.map { it.name })
        assertEquals("2021", movie.publishDateRaw)
        assertEquals(PackageType.Free, movie.premiumContentType.packageType)
        val poster = movie.images.single { it.type == Image.Type.Poster }
        // url is the resizer base plus the file name, while templateUrl keeps a {transforms}
        // segment between them.
        assertEquals("https://img.example/m1-portrait.jpg", poster.url)
        assertEquals("https://img.example/{transforms}/m1-portrait.jpg", poster.templateUrl)
    }

    @Test
    fun loadsAShowItsSeasonAndEpisode() {
        val show = load("s1").getOrThrow() as Show
        assertEquals(ShowSubType.SERIES, show.subtype)
        assertEquals("t-s1", show.trailer)
        val season = load("s1-2").getOrThrow() as Season
        // Season s1-2 belongs to show s1 and has number 2.
        assertEquals("s1" to 2, season.showId to season.seasonNumber)
        val episode = load("s1-2-1").getOrThrow() as Episode
        // Episode s1-2-1 carries its show, its season id, and season and episode numbers 2 and 1.
        assertEquals(listOf("s1", "s1-2", "2", "1"), listOf(episode.showId, episode.seasonId, "${episode.seasonNumber}", "${episode.episodeNumber}"))
        // An episode's premium type must equal its show's.
        assertEquals(show.premiumContentType, episode.premiumContentType)
    }

    @Test
    fun unknownIdFailsWithTheCatalogError() {
        // An unknown id fails with a message containing the catalog's VIDEO_NOT_FOUND error.
        assertTrue(load("nope").exceptionOrNull()!!.message!!.contains("VIDEO_NOT_FOUND"))
    }

    @Test
    fun familySafeProfileDoesNotGetAnUnsafeTitle() {
        assertTrue(load("m2").getOrThrow() is Movie)
        // The same title loads for a normal profile but fails with NoSuchElementException for a
        // family-safe one.
        assertTrue(load("m2", familySafeProfile = true).exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun offlineLoadFails() {
        // With the server closed first, the network call fails, and load reports this as a failed
        // Result rather than a thrown exception.
        server.close()
        assertTrue(load("m1").isFailure)
    }
}
