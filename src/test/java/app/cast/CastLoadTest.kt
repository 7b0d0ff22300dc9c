/*
 * Drives the real activity under Robolectric against a local backend and checks which stream URL a
 * cast load sends to the receiver. The test waits for the activation state to become ACTIVE. It
 * then builds a CastDelegate whose shared CastContext reports a connected session wrapping a
 * RemoteMediaClient, so the result of playMedia can be read back from that client's mediaInfo.
 * Each cast clears mediaInfo and polls until it is set again, so a value left by the earlier cast
 * cannot end the wait.
 */
package app.cast

import android.os.Looper
import android.provider.Settings
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.cms.ApplicationStatus
import backend.BackendServer
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.Executors
import mobile.app.Mobile1001Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Casting a selected media (E1): the catalog's video goes to the receiver by its DASH source, else HLS. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CastLoadTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own backend, and
     * stop closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    /**
     * Polls done and idles the main looper between checks, because work the activity posts to the
     * main thread only runs when the Robolectric looper is idled. Throws "timed out" once 10
     * seconds have passed.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun castLoadPicksDashElseHls() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val activity = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        // The catalog's account comes with the configuration.
        await { activity.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        val receiver = RemoteMediaClient()
        val cast = CastDelegate(app).apply {
            castContext = CastContext.getSharedInstance(app, Executors.newSingleThreadExecutor()).result!!.also {
                it.sessionManager.currentCastSession = CastSession().apply { isConnected = true; remoteMediaClient = receiver }
            }
        }
        // The watched position of 60_000 ms goes along with each request; the test reads back only
        // the content id.
        fun castAndAwait(id: String): String {
            receiver.mediaInfo = null
            activity.playMedia(cast, MovieMedia(asset = Movie(id = id), watchedPosition = 60_000), null)
            await { receiver.mediaInfo != null }
            return receiver.mediaInfo!!.contentId!!
        }
        // m1 is expected to give the .mpd manifest, so the DASH source wins when the catalog
        // offers one.
        assertEquals("https://cdn.example/videos/m1/manifest.mpd", castAndAwait("m1"))
        // The live channel is delivered by HLS only.
        assertEquals("https://cdn.example/videos/c1/master.m3u8", castAndAwait("c1"))
    }
}
