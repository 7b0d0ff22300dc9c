/*
 * Composes ManageSubscriptionScreen in a screenScene backed by the test's ViewModelStore and
 * OnBackPressedDispatcher, signed in through a stored auth token. It fetches
 * ManageSubscriptionViewModel from that same store to wait for the loaded subscription. It then
 * checks the rendered transaction code and that a back press calls only the back callback.
 */
package app.subscription

import testing.screenScene
import testing.texts
import android.content.Context
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppContext
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manage-subscription entry point as AppNavGraph shows it: it reads the subscription when opened; back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class ManageSubscriptionScreenTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as AppContext
    /**
     * Shared by the scene and the test; clear() in stop calls onCleared on the view models it
     * holds.
     */
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        server.close()
    }

    @Test
    fun openingReadsTheSubscriptionAndBackLeaves() {
        // Written before the scene is built; commit writes synchronously.
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-ultimate").commit()
        val calls = mutableListOf<String>()
        val back = OnBackPressedDispatcher { }
        val scene = screenScene(app, store, back) { ManageSubscriptionScreen({ calls += "packages" }, { calls += "back" }) }
        try {
            // Looked up by class in the store the scene was given.
            val viewModel = ViewModelProvider.create(store, app.component.viewModelFactory)[ManageSubscriptionViewModel::class]
            var time = 0L
            val end = System.currentTimeMillis() + 20_000
            // Each pass runs queued main-thread work, renders a frame 16 ms later and sleeps 20
            // ms, for at most 20 s.
            while (viewModel.viewState.value.subscription?.packageCode != PackageType.Ultimate.code) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                time += 16_000_000
                scene.render(time)
                Thread.sleep(20)
            }
            // One more frame, so the tree shows the state that ended the loop.
            scene.render(time + 16_000_000)
            // The transaction row shows the subscription's own code.
            assertTrue("GPA.3301-0001" in scene.texts())
            back.onBackPressed()
            // The packages callback never fires.
            assertEquals(listOf("back"), calls)
        } finally {
            scene.close()
        }
    }
}
