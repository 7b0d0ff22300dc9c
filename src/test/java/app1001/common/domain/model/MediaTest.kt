/*
 * Exercises createMedia and createDownloadMedia, which turn domain assets into Media for playback,
 * along with Parcelable round trips and a few lookups. A movie becomes MovieMedia or DownloadMedia
 * depending on its download state and path. An episode becomes EpisodeMedia linked through its
 * show's seasons, so it can step to the next or previous episode. Robolectric supplies Parcel, and
 * a plain Application is enough for it.
 */
package app1001.common.domain.model

import android.app.Application
import android.os.Parcel
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaTest {
    /**
     * Free by default, with a non-empty requiredConsentCode so the test can see createMedia clear
     * it when the episode comes from a show.
     */
    private fun episode(id: String, premium: PremiumContentType = PremiumContentType.free()) = Episode(
        id = id, isFamilySafe = true, isRoyaLiveChannel = false, externalChannelId = "", reverseOrder = false,
        premiumContentType = premium, requiredConsentCode = "own",
    )

    @Test
    fun movieStreamsUnlessItsDownloadIsComplete() {
        // 40 of 100 watched, so streaming resumes at 40.
        val movie = Movie(id = "m1", duration = 100, watchedPosition = 40)
        val streamed = createMedia(movie)
        assertTrue(streamed is MovieMedia)
        assertEquals(40L, streamed.watchedPosition)
        // Fully watched starts again from 0.
        assertEquals(0L, createMedia(movie.copy(watchedPosition = 100)).watchedPosition)
        // Completed without a path still streams; completed with one plays the file.
        assertTrue(createMedia(movie.copy(state = DownloadState.Completed)) is MovieMedia)
        val local = createMedia(movie.copy(state = DownloadState.Completed, downloadPath = "/d/m1"))
        assertEquals("/d/m1", (local as DownloadMedia).downloadPath)
    }

    @Test
    fun episodeTakesTheShowsTypeAndPlaysInSeasonOrder() {
        // Code 2 with every flag false maps to PackageType.Sport, as the assertion on the
        // episode's type shows.
        val sport = PremiumContentType.valueFor(2, false, false, false, false, "")
        val episodes = listOf(episode("e1"), episode("e2"), episode("e3"))
        // e1 and e2 sit in season 1 and e3 in season 2, so next from e2 has to cross into the
        // following season.
        val show = Show(id = "s", title = "Show", premiumContentType = sport,
            seasons = listOf(Season(episodes = episodes.take(2)), Season(episodes = episodes.drop(2))))
        val media = createMedia(show, episodes[1]) as EpisodeMedia
        assertEquals(PackageType.Sport, media.asset.premiumContentType.packageType)
        assertEquals("", media.asset.requiredConsentCode)
        // createMedia writes the show's title onto the episode object it was given, not just onto
        // a copy.
        assertEquals("Show", episodes[1].showTitle)
        assertEquals("e3", media.next()!!.asset.id)
        assertEquals("e1", media.previous()!!.asset.id)
        // e3 is the last episode of the last season, so it has no next.
        assertFalse(media.next()!!.hasNext())
        // With an empty episode list there is no neighbour, so next is null.
        assertNull(createMedia(emptyList(), episodes[0]).next())
        // Without a show the episode keeps its own type.
        assertEquals(sport, createMedia(null, episode("e4", sport)).asset.premiumContentType)
    }

    @Test
    fun downloadedEpisodePlaysFromItsFile() {
        // A downloaded episode with a path plays as DownloadMedia, and its Episode asset keeps
        // season 2.
        val media = createDownloadMedia(DownloadItemEpisode(id = "e9", showId = "s", seasonNumber = 2, downloadPath = "/d/e9"))
        assertEquals("/d/e9", (media as DownloadMedia).downloadPath)
        assertEquals(2, (media.asset as Episode).seasonNumber)
    }

    @Test
    fun assetsSurviveAParcel() {
        // A non-default package type and stream details make more fields pass through the parcel.
        val movie = Movie.dummyMovie.copy(premiumContentType = PremiumContentType.valueFor(3, true, false, false, false, "p"),
            mpegStreamDetails = StreamDetails("u", "widevine", "pid"))
        val program = Program(id = "p1", startTime = 10, endTime = 20, genres = listOf(Genre("News")))
        for (asset in listOf(movie, episode("e1"), program)) {
            val parcel = Parcel.obtain()
            asset.writeToParcel(parcel, 0)
            // Rewinds before reading; otherwise the read would start at the end of what was
            // written.
            parcel.setDataPosition(0)
            val read = when (asset) {
                is Movie -> Movie.CREATOR.createFromParcel(parcel)
                is Episode -> Episode.CREATOR.createFromParcel(parcel)
                else -> Program.CREATOR.createFromParcel(parcel)
            }
            // assertEquals compares with equals, so every field that equals checks must survive
            // the round trip.
            assertEquals(asset, read)
        }
    }

    @Test
    fun packageCodesAndDirection() {
        // Code 7 falls back to Free.
        assertEquals(PackageType.Free, PremiumContentType.valueFor(7, false, false, false, false, "").packageType)
        assertEquals("Ultimate", Movie(id = "m", premiumContentType = PremiumContentType.valueFor(3, false, false, false, false, "")).packageName())
        assertEquals(Directionality.RTL, getDirectionalityType("RTL"))
        // An empty string gives LTR.
        assertEquals(Directionality.LTR, getDirectionalityType(""))
    }
}
