/*
 * Plays a movie that the catalog reports as geo-blocked and checks the error dialog the player
 * overlay shows: the blocked message, no retry, and a Close button that finishes the activity. The
 * setup matches the controls test. Here, however, await also renders a scene on each poll, because
 * the dialog's texts exist only after a composition. It also checks done after idling rather than
 * before.
 */
package mobile.feature.player.brightcove

import testing.texts
import testing.nodes
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.cms.ApplicationStatus
import backend.BackendServer
import java.time.Duration
import mobile.app.Mobile1001Activity
import mobile.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import playerui.GeoBlocked
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The first commit's player overlay (PlayerRootContent 1) over a geo-blocked video: its error dialog, closed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerErrorDialogTest {
    /**
     * A fresh server for each test instance, closed in stop.
     */
    private val backend = BackendServer.start()
    private val app = run {
        // Set at construction, before either activity is built.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication().also {
            shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, "com.android.vending", "com.android.vending")
        }
    }

    @After
    fun stop() = backend.close()

    /**
     * scene is a supplier rather than a value because the overlay's scene may still be null when
     * waiting starts, and a null result skips rendering; each round idles the looper 20 ms,
     * renders, then tests done, and fails after 10 s of wall time.
     */
    private fun await(scene: () -> ImageComposeScene?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            scene()?.render()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun geoBlockedVideoShowsTheErrorDialogWhoseCloseLeavesThePlayer() {
        val main = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        // No scene is needed while waiting for the main activity, so the supplier returns null.
        await({ null }) { main.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        val intent = Intent(app, PlayerActivity::class.java).putExtra(PlayerActivity.KEY_ARG_MEDIA, MovieMedia(asset = Movie(id = "m9")))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val scene = { player.playerOverlay.scene }
        // The expected texts come from the app's string resources rather than fixed literals.
        val blocked = app.getString(R.string.video_error_playback_blocked)
        val close = app.getString(R.string.settings_close)
        await(scene) { blocked in scene()!!.texts() }
        // The view model reports GeoBlocked, and no video was handed to the video view.
        assertEquals(GeoBlocked, player.viewModel.playerState.value.videoState)
        assertNull(player.baseVideoView.currentVideo)
        // A blocked video offers no retry, only Close.
        assertFalse(app.getString(R.string.init_error_retry) in scene()!!.texts())
        // Bounds of the first node whose Text semantics equal the Close string; a press and
        // release at its centre clicks it.
        val bounds = scene()!!.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == close } }.boundsInRoot
        scene()!!.sendPointerEvent(PointerEventType.Press, Offset(bounds.center.x, bounds.center.y))
        scene()!!.sendPointerEvent(PointerEventType.Release, Offset(bounds.center.x, bounds.center.y))
        // Keeps rendering each round until Close has made the activity finish.
        await(scene) { player.isFinishing }
        assertFalse(player.viewModel.playerState.value.showVideoErrorDialog)
        assertTrue(player.isFinishing)
    }
}
