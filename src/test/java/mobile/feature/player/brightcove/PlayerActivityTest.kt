/*
 * Robolectric tests that drive PlayerActivity the way the app opens it. Each test builds
 * Mobile1001Activity, waits for its application status to become ACTIVE, and then launches the
 * player with a Media extra in the intent. After that, the test polls the player's view model and
 * video view until the expected state appears. Every test instance owns one BackendServer, which
 * @After closes. The app field writes device settings and install-source details before any
 * activity is created.
 */
package mobile.feature.player.brightcove

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import app.navigation.PlaybackErrorType
import app1001.common.domain.model.Media
import app1001.common.domain.model.Movie
import app1001.common.domain.model.subscription.PremiumContentType
import com.google.android.exoplayer2.upstream.HttpDataSource
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.cms.ApplicationStatus
import backend.BackendServer
import java.time.Duration
import mobile.app.Mobile1001Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo
import app.playback.CaptionSelectionCallback
import app.playback.PlayerActionCallback
import app.playback.castCurrentVideo
import app.player.event.PlayerEvent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import playerui.NoInternet
import playback.DrmError

/** The player screen as the app opens it (KEY_ARG_MEDIA), looking the video up in the catalog stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerActivityTest {
    /**
     * JUnit creates a new class instance for each test, so every test starts its own server and
     * stop closes it afterwards.
     */
    private val backend = BackendServer.start()
    /**
     * Settings.Secure and the package manager's install source are set while the application is
     * resolved, so they are already in place when any activity built from app reads them.
     */
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication().also {
            // The same package name is recorded as both the initiating installer and the installer
            // of the app's own package.
            shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, "com.android.vending", "com.android.vending")
        }
    }

    @After
    fun stop() = backend.close()

    /**
     * Polls done, and between checks advances the main looper by 20 ms of virtual time and sleeps
     * 20 ms of real time so background work can post its results. After 10 s of real time, check
     * throws IllegalStateException("timed out"), which is about 500 rounds if done() itself
     * returns quickly.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The app is started (its configuration names the catalog account), then the player opens [id]. */
    private fun play(id: String, watched: Long = 0, media: Media = MovieMedia(asset = Movie(id = id), watchedPosition = watched)): PlayerActivity {
        // The player is built only after the main activity reports ACTIVE, so each call creates a
        // fresh main activity first.
        val main = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        await { main.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        // The intent carries only the Media, and the player resolves the video by its id.
        val intent = Intent(app, PlayerActivity::class.java)
            .putExtra(PlayerActivity.KEY_ARG_MEDIA, media)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun playerLoadsTheVideoFromTheCatalogAndPlaysFromTheWatchedPosition() {
        // watched is in milliseconds, so 60_000 requires playback to start at 60 s or later.
        val player = play("m1", watched = 60_000)
        await { player.baseVideoView.isPlaying }
        assertEquals("m1", player.baseVideoView.currentVideo!!.id)
        assertTrue(player.baseVideoView.currentPositionLong >= 60_000)
        assertFalse(player.viewModel.playerState.value.showVideoErrorDialog)
    }

    @Test
    fun controlsHideAndResumePickCaptionsAndCloseThePlayer() {
        val player = play("m1")
        await { player.baseVideoView.isPlaying }
        val vm = player.viewModel
        // The controls are made visible and playback is paused so that both the hiding and the
        // resuming can be observed.
        vm.handleEvent(PlayerEvent.Controls(isVisible = true))
        player.baseVideoView.pause()
        // Dismissing the controls hides them and resumes playback.
        PlayerActionCallback(vm::handleEvent, player, 0)()
        assertFalse(vm.playerState.value.mediaControlVisibility)
        assertTrue(player.baseVideoView.isPlaying)
        // The second caption of the sheet: captions on, the controller's third entry (0 is none).
        CaptionSelectionCallback(vm::handleEvent, player, 0)(1)
        assertTrue(player.baseVideoView.isClosedCaptioningEnabled)
        assertEquals(2, player.baseVideoView.getClosedCaptioningController().selectedIndex)
        assertEquals(1, vm.playerState.value.selectedSubtitleTrackIndex)
        // An index of -1 turns captioning off.
        CaptionSelectionCallback(vm::handleEvent, player, 0)(-1)
        assertFalse(player.baseVideoView.isClosedCaptioningEnabled)
        // With a third argument of 1, the callback records the chosen index as the video quality
        // index instead of a subtitle track.
        CaptionSelectionCallback(vm::handleEvent, player, 1)(2)
        assertEquals(2, vm.playerState.value.selectedVideoQualityIndex)
        // The dialog's dismiss: Back, and the player closes.
        PlayerActionCallback(vm::handleEvent, player, 1)()
        assertTrue(player.isFinishing)
    }

    @Test
    fun partnerDrmStreamPlaysWithTheManifestsKeyIdAndFailsWithoutOne() {
        // The premium flag on the Movie marks m8 as partner content, and the kid and
        // isStarzplayContent are checked against that.
        val player = play("m8", media = MovieMedia(asset = Movie(id = "m8", premiumContentType = PremiumContentType(starzPlay = true))))
        await { player.baseVideoView.isPlaying }
        // The key id comes from m8's manifest and is stored in the player state. The license URL
        // is stored as the video's defaultUrl property.
        assertEquals("9eb4050d-e44b-4802-932e-27d75083e266", player.viewModel.playerState.value.kid)
        assertTrue(player.viewModel.playerState.value.isStarzplayContent)
        assertEquals("https://widevine-proxy.drm.technology/proxy", player.baseVideoView.currentVideo!!.properties["defaultUrl"])

        // m7 is opened with no premium flag, and the test expects a DrmError state together with
        // the error dialog.
        val noKey = play("m7")
        await { noKey.viewModel.playerState.value.showVideoErrorDialog }
        assertEquals(DrmError, noKey.viewModel.playerState.value.videoState)
    }

    @Test
    fun playerFailureShowsTheErrorDialog() {
        val player = play("m1")
        await { player.baseVideoView.isPlaying }
        // The assertions follow the emit with no await, so the error listener must update the
        // state synchronously. An HTTP data source failure maps to PlaybackErrorType.Default.
        player.baseVideoView.eventEmitter.emit("error", mapOf("error" to HttpDataSource.HttpDataSourceException("HTTP 503")))
        assertTrue(player.viewModel.playerState.value.showVideoErrorDialog)
        assertEquals(PlaybackErrorType.Default, player.viewModel.playerState.value.videoState)
    }

    @Test
    fun lookupWithoutAConnectionEndsInNoInternet() {
        // These steps repeat play up to the ACTIVE wait, so that connectivity can be cut before
        // the player exists.
        val main = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        await { main.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        // The network is reported as disconnected Wi-Fi and the backend is shut down. The lookup
        // therefore fails, and the failure is expected to end in NoInternet.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, false))
        backend.close()
        val intent = Intent(app, PlayerActivity::class.java).putExtra(PlayerActivity.KEY_ARG_MEDIA, MovieMedia(asset = Movie(id = "m1")))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        await { player.viewModel.playerState.value.showVideoErrorDialog }
        assertEquals(NoInternet, player.viewModel.playerState.value.videoState)
    }

    @Test
    fun castingThePlayingVideoLoadsItOnTheReceiverAtItsPositionElseClosesThePlayer() {
        // No castContext is assigned to this player, so castCurrentVideo finds no session and the
        // player is expected to finish.
        val player = play("m1", watched = 60_000)
        await { player.baseVideoView.isPlaying }
        // No receiver: the cast fails and the player closes.
        runBlocking { castCurrentVideo(player) }
        assertTrue(player.isFinishing)

        val other = play("m1", watched = 60_000)
        await { other.baseVideoView.isPlaying }
        val receiver = RemoteMediaClient()
        // The shared CastContext is given a connected session whose RemoteMediaClient is receiver,
        // and castCurrentVideo loads the media onto it.
        other.castDelegate.castContext = CastContext.getSharedInstance(app, Executors.newSingleThreadExecutor()).result!!.also {
            it.sessionManager.currentCastSession = CastSession().apply { isConnected = true; remoteMediaClient = receiver }
        }
        runBlocking { castCurrentVideo(other) }
        // The receiver's contentId must be m1's manifest address, and this time the player stays
        // open.
        assertEquals("https://cdn.example/videos/m1/manifest.mpd", receiver.mediaInfo!!.contentId)
        assertFalse(other.isFinishing)
    }
}
