/*
 * Runs loadMediaTokenCoroutine from the real activity against the local backend, first without and
 * then with a stored auth token. Setup matches the cast tests: wait for activation to become
 * ACTIVE, then point a CastDelegate at a connected session whose RemoteMediaClient records what
 * gets loaded. With no token, the activity's effects channel yields PlaybackError.Generic. After
 * auth_token is written to the "app" preferences, the same call ends with the DASH manifest loaded
 * on the receiver.
 */
package app.di

import android.os.Looper
import android.provider.Settings
import app.cast.CastDelegate
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.cms.ApplicationStatus
import backend.BackendServer
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import errors.PlaybackError
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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

/** A protected media's playback token from the gateway, then the cast; without a user, a playback error. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoadMediaTokenTest {
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    /**
     * Idles the main looper between checks so posted work runs. Fails after 10 seconds.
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
    fun tokenThenCastAndWithoutAUserAPlaybackError() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val app = RuntimeEnvironment.getApplication() as AppContext
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val activity = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        await { activity.viewModel.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        val receiver = RemoteMediaClient()
        val cast = CastDelegate(app).apply {
            castContext = CastContext.getSharedInstance(app, Executors.newSingleThreadExecutor()).result!!.also {
                it.sessionManager.currentCastSession = CastSession().apply { isConnected = true; remoteMediaClient = receiver }
            }
        }
        val media = MovieMedia(asset = Movie(id = "m1"))
        runBlocking { loadMediaTokenCoroutine(activity, media, cast) }
        // tryReceive takes at most one effect per poll. The let returns the Unit of the assertion,
        // so the wait ends on the first effect received, and it fails if that effect is not the
        // playback error.
        await { activity.viewModel.effects.tryReceive().getOrNull()?.let { assertEquals(PlaybackError.Generic, it) } != null }

        // commit writes synchronously, so the token is stored before the second load starts.
        app.getSharedPreferences("app", 0).edit().putString("auth_token", "token-ultimate").commit()
        runBlocking { loadMediaTokenCoroutine(activity, media, cast) }
        await { receiver.mediaInfo != null }
        assertEquals("https://cdn.example/videos/m1/manifest.mpd", receiver.mediaInfo!!.contentId)
    }
}
