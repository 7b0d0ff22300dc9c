/*
 * Drives the voucher screen inside a rendered scene and checks how it handles back and its contact
 * link. Each test stores an auth token in the "app" preferences, then builds the scene with
 * screenScene from the shared ViewModelStore and an OnBackPressedDispatcher. Frames are produced
 * by idling the main looper and then rendering at a clock that moves forward 16 ms at a time. The
 * first test redeems a voucher through the VoucherViewModel kept in that same store, then renders
 * frames until its state reports success before pressing back again.
 */
package app.voucher

import testing.screenScene
import android.content.Context
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppContext
import app.subscription.SubscriptionTestApp
import app.subscription.VoucherScreen
import backend.BackendServer
import org.junit.After
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import testing.nodes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The voucher entry point as AppNavGraph shows it: back closes the form, after a redeemed voucher it hands over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class VoucherScreenTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * stop() closes.
     */
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as AppContext
    /**
     * Passed to screenScene and read again through ViewModelProvider, which returns the instance
     * already kept under VoucherViewModel's key rather than making a second one.
     */
    private val store = ViewModelStore()

    @After
    fun stop() {
        // Clears the view models before the server closes, so none is still calling it.
        store.clear()
        server.close()
    }

    @Test
    fun backClosesTheFormAndHandsOverOnceTheVoucherIsRedeemed() {
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-sport").commit()
        val calls = mutableListOf<String>()
        // The empty lambda runs only when no enabled callback handles back, so the calls recorded
        // come from the screen's own callback.
        val back = OnBackPressedDispatcher { }
        // Only the first and the last of VoucherScreen's five callbacks are recorded, as "close"
        // and "redeemed"; the others do nothing.
        val scene = screenScene(app, store, back) { VoucherScreen({ calls += "close" }, { }, { }, { }, { calls += "redeemed" }) }
        try {
            var time = 0L
            // Idles the looper first so that posted work lands before the render, then advances 16
            // ms; the first call renders at 16_000_000 ns.
            fun frame() {
                shadowOf(Looper.getMainLooper()).idle()
                time += 16_000_000
                scene.render(time)
            }
            frame()
            // Nothing has been redeemed yet, so back may only close.
            back.onBackPressed()
            assertEquals(listOf("close"), calls)
            val viewModel = ViewModelProvider.create(store, app.component.viewModelFactory)[VoucherViewModel::class]
            viewModel.onActivateVoucher(ActivateVoucher("ULTI2026VOUCHER1"))
            // Wall-clock deadline of 20 s; each pass sleeps 20 ms so the backend's reply can
            // arrive on its own thread.
            val end = System.currentTimeMillis() + 20_000
            while (!viewModel.state.value.isSuccess) {
                check(System.currentTimeMillis() < end) { "timed out" }
                frame()
                Thread.sleep(20)
            }
            // One more frame lets the screen recompose with the success state before back is
            // pressed.
            frame()
            back.onBackPressed()
            // After success, back reports "redeemed" instead of closing, so the list grows by
            // exactly one entry.
            assertEquals(listOf("close", "redeemed"), calls)
        } finally {
            scene.close()
        }
    }

    @Test
    fun contactUsOpensTheContactPrompt() {
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-sport").commit()
        val scene = screenScene(app, store, OnBackPressedDispatcher { }) { VoucherScreen({ }, { }, { }, { }, { }) }
        try {
            shadowOf(Looper.getMainLooper()).idle()
            // A single frame at 16 ms is enough to lay out the footer.
            scene.render(16_000_000)
            // The footer's "Contact an agent" link, right of its "Need help?".
            val footer = scene.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Contact an agent" in it.text } }
            // The point sits at 70% of the node's width: for a node starting at 0 that is 300 px
            // wide, x is 210.
            val at = Offset(footer.boundsInRoot.left + footer.boundsInRoot.width * 0.7f, footer.boundsInRoot.center.y)
            // A press followed by a release at the same point counts as a click.
            scene.sendPointerEvent(PointerEventType.Press, at)
            scene.sendPointerEvent(PointerEventType.Release, at)
            // Lets the click's posted work run so the dialog is shown before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Contact us", shadowOf(dialog).title.toString())
            assertTrue(dialog.isShowing)
        } finally {
            scene.close()
        }
    }
}
