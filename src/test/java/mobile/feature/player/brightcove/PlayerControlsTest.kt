/*
 * Drives the player activity in Robolectric against a local backend server and checks its media
 * controls. Each test first builds the main activity and waits until its application status is
 * ACTIVE. It then launches PlayerActivity with a media extra and waits until the video view plays.
 * Timed behaviour, such as the controls hiding, is checked by idling the main looper for exact
 * durations, while await polls in real time for up to ten seconds. Taps reach the Compose scene of
 * the controls or overlay as a pointer press and release at the centre of a node found by test tag
 * or text.
 */
package mobile.feature.player.brightcove

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import testing.nodes
import testing.texts
import kotlinx.coroutines.flow.update
import androidx.compose.ui.input.pointer.PointerEventType
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.CuePoint
import app1001.common.domain.model.Episode
import app1001.common.domain.model.EpisodeMedia
import app1001.common.domain.model.Media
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

/** D3: the player's media controls, tapped in their Compose scene, over the playing catalog video. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerControlsTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own server, which stop
     * closes afterwards.
     */
    private val backend = BackendServer.start()
    private val app = run {
        // Runs at construction, so the device id and install source are in place before any
        // activity is built.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication().also {
            shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, "com.android.vending", "com.android.vending")
        }
    }

    @After
    fun stop() = backend.close()

    /**
     * idleFor runs only tasks posted to the main looper whose time falls inside the window, so a
     * delayed post such as a hide timer fires only once its whole delay has been idled.
     */
    private fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Between checks it idles the looper 20 ms and sleeps 20 ms of real time, so both main-thread
     * tasks and background work can progress; check throws IllegalStateException once 10 seconds
     * of wall time have passed.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns a PlayerActivity that is already playing; the default media is a movie with id m1
     * and the given title, which is empty unless passed.
     */
    private fun playing(title: String = "", media: Media = MovieMedia(asset = Movie(id = "m1", title = title))): PlayerActivity {
        val main = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        // Waits until the main activity's view model reports ACTIVE before the player is launched.
        await { main.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        val intent = Intent(app, PlayerActivity::class.java)
            .putExtra(PlayerActivity.KEY_ARG_MEDIA, media)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().also { player ->
            await { player.baseVideoView.isPlaying }
        }
    }

    /** Taps the control tagged [tag] (play/pause by default) in the controls' scene. */
    private fun tap(player: PlayerActivity, tag: String = "player_screen_play_pause") {
        // The !! fails with a NullPointerException if the controls have no scene yet.
        val scene = player.mediaController.mediaControls.scene!!
        // Rendering first lays the controls out, so node bounds are current before the tap point
        // is read.
        scene.render()
        // Takes the centre, in root coordinates, of the first node with a matching test tag; a
        // missing tag throws NoSuchElementException.
        val at = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
        // Renders again so the tap's effect is composed before the caller asserts.
        scene.render()
    }

    @Test
    fun playPauseTogglesTheVideoAndTheControlsHideThreeSecondsIntoPlayback() {
        val player = playing()
        val controls = player.mediaController.contentView
        // A click on the video shows the controls; the next two asserts require the view and the
        // view model to agree.
        player.baseVideoView.performClick()
        assertEquals(View.VISIBLE, controls.visibility)
        assertTrue(player.viewModel.playerState.value.mediaControlVisibility)
        tap(player)
        assertFalse(player.baseVideoView.isPlaying)
        // While paused, 4 seconds of looper time pass and the controls must still be shown.
        idle(4_000)
        assertEquals("paused: the controls stay", View.VISIBLE, controls.visibility)
        tap(player)
        assertTrue(player.baseVideoView.isPlaying)
        // After resuming, 2.9 s keeps them shown and a further 0.2 s (3.1 s in all) hides them,
        // pinning the hide delay between those bounds.
        idle(2_900)
        assertEquals(View.VISIBLE, controls.visibility)
        idle(200)
        assertEquals(View.GONE, controls.visibility)
        assertFalse(player.viewModel.playerState.value.mediaControlVisibility)
    }

    @Test
    fun theTopBarShowsTheTitleAndHidesWithTheControls() {
        // The title reaches the top bar through the Movie asset passed in the media extra.
        val player = playing(title = "Desert Road")
        val controls = player.mediaController.contentView
        player.baseVideoView.performClick()
        val scene = player.mediaController.mediaControls.scene!!
        scene.render()
        assertTrue("Desert Road" in scene.texts())
        // 3.1 s of looper time with no further tap is past the hide delay that the previous test
        // pins.
        idle(3_100)
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun theSettingsSheetListsCaptionsAndQualitiesAndAPickApplies() {
        val player = playing()
        // The catalog video's text tracks and its manifest's renditions, as the player reports them.
        await { player.viewModel.playerState.value.qualityTracks.isNotEmpty() }
        player.baseVideoView.performClick()
        // Opening the settings pauses playback, which the next assert checks.
        tap(player, "player_screen_settings_button")
        assertFalse(player.baseVideoView.isPlaying)
        // The sheet is drawn in the overlay's scene, not in the controls' scene.
        val sheet = player.playerOverlay.scene!!
        // One idle lets the sheet's state reach the composition before it is rendered.
        idle()
        sheet.render()
        assertTrue(sheet.texts().containsAll(listOf("English", "Arabic", "480p", "720p", "1080p")))
        // getOrNull gives null for a node without Text semantics, and orEmpty turns that into no
        // match instead of a crash.
        val at = sheet.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1080p" } }.boundsInRoot.center
        sheet.sendPointerEvent(PointerEventType.Press, at)
        sheet.sendPointerEvent(PointerEventType.Release, at)
        // Picking 1080p must set the selected index to 2, close the sheet and resume playback.
        assertEquals(2, player.viewModel.playerState.value.selectedVideoQualityIndex)
        assertFalse(player.viewModel.playerState.value.showTrackSelectorDialog)
        assertTrue(player.baseVideoView.isPlaying)
    }

    @Test
    fun anEpisodeShowsSkipIntroInItsIntroAndTheNextEpisodeCountdownAtItsCreditsWhichPlaysTheNext() {
        // seekTo takes milliseconds, so 65_000 falls between the intro cue times 60 and 90, and
        // 2_605_000 falls just past the credits time 2_600, when those times are read as seconds.
        val markers = listOf(CuePoint(name = "intro_start", time = 60), CuePoint(name = "intro_end", time = 90), CuePoint(name = "credits", time = 2_600))
        // Both episodes share the same markers; only the id differs.
        fun episode(id: String) = Episode(id, cuePoints = markers, isFamilySafe = true, isRoyaLiveChannel = false, externalChannelId = "", reverseOrder = false)
        val episodes = listOf(episode("s1-1-1"), episode("s1-1-2"))
        // The episode list passed with the first episode is what gives the player a next episode,
        // s1-1-2.
        val player = playing(media = EpisodeMedia(episodes[0], episodes))
        // Skip intro and the countdown are read from the player layout's scene.
        val layout = player.playerLayout.scene!!
        player.baseVideoView.seekTo(65_000)
        idle()
        layout.render()
        assertTrue("Skip intro" in layout.texts())
        player.baseVideoView.seekTo(2_605_000)
        idle()
        layout.render()
        assertFalse("Skip intro" in layout.texts())
        // Just past the credits marker, the countdown reads 5 and the intro button is gone.
        assertTrue("Next episode in 5" in layout.texts())
        // The countdown ends: the next episode plays.
        await { player.baseVideoView.currentVideo?.id == "s1-1-2" && player.baseVideoView.isPlaying }
        // The view model's media must follow the switch as well as the video view.
        assertEquals("s1-1-2", player.viewModel.playerState.value.media?.asset?.id)
    }

    @Test
    fun fastForwardSeeksAndTheTimeLineFollows() {
        val player = playing()
        player.baseVideoView.performClick()
        // Pausing keeps the position still between reading it and fast-forwarding.
        player.baseVideoView.pause()
        val before = player.baseVideoView.currentPositionLong
        tap(player, "player_screen_fast_forward")
        // Fast forward adds exactly 3000 ms to the position.
        assertEquals(before + 3_000, player.baseVideoView.currentPositionLong)
        val progress = player.mediaController.progressState.value
        assertEquals(before + 3_000, progress.progressLong)
        // The text 00:03 holds only while the starting position is under one second, since it is
        // formatted as minutes and seconds.
        assertEquals("00:03", progress.progress)
        // The progress state also carries the video's duration.
        assertEquals(player.baseVideoView.durationLong, progress.durationLong)
    }

    @Test
    fun draggingTheSeekBarShowsTheDragPositionAndSeeksOnRelease() {
        val player = playing()
        player.baseVideoView.performClick()
        player.baseVideoView.pause()
        val bar = player.mediaController.seekBar
        // Gives the views a 1000 by 600 px layout so the seek bar has the width and height used
        // for the touch coordinates below.
        player.baseVideoView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        player.baseVideoView.layout(0, 0, 1000, 600)
        val y = bar.height / 2f
        // Each touch is a new MotionEvent at the bar's vertical middle, with metaState 0, passed
        // straight to the bar's onTouchEvent.
        fun touch(action: Int, x: Float) = bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        // This is the midpoint of the track between the paddings; for example, width 900 with 20
        // px padding on each side gives 20 + 860 / 2 = 450.
        val half = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) / 2f
        touch(MotionEvent.ACTION_DOWN, half)
        // The move goes 1 px past the press point, as a drag does.
        touch(MotionEvent.ACTION_MOVE, half + 1)
        val dragged = player.mediaController.progressState.value.progressLong
        // The drag position must lie within 2% of max around the middle; for example, max 100_000
        // accepts 48_000 to 52_000.
        assertTrue(dragged in bar.max / 2 - bar.max / 50..bar.max / 2 + bar.max / 50)
        // While the finger is down, the video must not move past its first second.
        assertTrue("the video waits for the release", player.baseVideoView.currentPositionLong < 1_000)
        touch(MotionEvent.ACTION_UP, half + 1)
        // On release the video seeks to the bar's progress, so the two positions must match
        // exactly.
        assertEquals(bar.progress.toLong(), player.baseVideoView.currentPositionLong)
    }
}
