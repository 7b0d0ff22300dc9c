/*
 * Renders SubscriptionScreen in a screenScene and drives it by hand. step alternates main-looper
 * idling with 16 ms frames until a condition holds, tap sends a press and a release at a point,
 * and tagged finds a node by its test tag. Both tests sign in through a stored auth token and
 * fetch the screen's view models from the shared ViewModelStore to watch their state. The time
 * field is the one frame clock for both the steps and the extra renders, so frame times keep
 * rising within a test.
 */
package app.subscription

import testing.texts
import testing.nodes
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import app.activation.ActivationViewModel
import app.di.AppContext
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import subscription.SubscriptionViewModel
import app.subscription.ui.SubscriptionPlanViewModel
import app1001.common.domain.model.isp.GracePeriodStatus
import testing.screenScene

/** The plans page as AppNavGraph's subscription entry shows it: the served configuration's plans as package cards; a tap buys one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class PlansScreenTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as AppContext
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        server.close()
    }

    @Test
    fun plansShowWithTheCurrentOneMarkedAndATapStartsAnUnpaidPurchase() {
        // The device id the DI's device info reads.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-ultimate").commit()
        // The app's start (its activation view model) loads the served configuration, which holds the plans.
        ViewModelProvider.create(store, app.component.viewModelFactory)[ActivationViewModel::class]
        // Waits up to 20 s for the configuration's plans, idling the main looper so the load can
        // finish before the screen is composed.
        val end = System.currentTimeMillis() + 20_000
        while (app.component.module.appSettings.get().storeFlow.value.androidSubscriptionPlansScreenV3.plans.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val done = mutableListOf<String>()
        // The fourth callback and the trailing lambda record "done" and "voucher", so the list
        // shows which one fired.
        val scene = screenScene(app, store, OnBackPressedDispatcher { }) { SubscriptionScreen({}, {}, {}, { done += "done" }) { done += "voucher" } }
        try {
            val viewModel = ViewModelProvider.create(store, app.component.viewModelFactory)[SubscriptionViewModel::class]
            val manager = viewModel.activeSubscriptionFetcher
            // step also advances the time field, which the render below reads.
            fun step(until: () -> Boolean) = scene.step(until)
            // The page reads the user's package and the served plans; Ultimate is marked as the current plan.
            step { manager.currentPackageType() == PackageType.Ultimate }
            // One frame past the last step, so texts reflects the state that satisfied it.
            scene.render(time + 16_000_000)
            val texts = scene.texts()
            // Each plan label joins name and price; the texts list is the failure message.
            assertTrue(texts.toString(), "Current plan" in texts && listOf("Entertainment · USD 4.99", "Sport · USD 6.99", "Ultimate · USD 9.99").all { it in texts })
            // The current mark sits in the Ultimate plan's item.
            assertTrue(generateSequence(scene.tagged("current_plan")) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "plan_ultimate_monthly" })
            // A tap on another plan (Entertainment, the first) buys it; the store answers unpaid, so nothing is verified.
            scene.tap(scene.tagged("plan_entertainment_monthly").boundsInRoot.center)
            // Selecting the plan is the sign that the tap took effect.
            step { viewModel.state.value.selectedPlan?.planId == "entertainment_monthly" }
            assertFalse(viewModel.state.value.showSubscriptionPaymentStatus)
            // A fresh BillingClient is expected to report no purchases, because nothing was paid.
            assertTrue(BillingClient(app).apply { startConnection() }.queryPurchases().isEmpty())
            // A plan tap fires neither callback.
            assertEquals(emptyList<String>(), done)
            // The voucher card's action opens the voucher screen.
            scene.tap(scene.tagged("info_card_action").boundsInRoot.center)
            assertEquals(listOf("voucher"), done)
        } finally {
            scene.close()
        }
    }

    @Test
    fun graceBannerOpensTheGraceDialogWhoseCancelHidesTheAlert() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // This token is expected to belong to a user in an ISP grace period, which the first step
        // waits for.
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-isp-grace").commit()
        val scene = screenScene(app, store, OnBackPressedDispatcher { }) { SubscriptionScreen({}, {}, {}, {}) }
        try {
            val plan = ViewModelProvider.create(store, app.component.viewModelFactory)[SubscriptionPlanViewModel::class]
            // The view model must reach the active grace state, and the banner text must be
            // composed, before the banner can be tapped.
            scene.step { plan.uiState.value.gracePeriodStatus is GracePeriodStatus.ActiveGracePeriod }
            scene.step { "Renew plan" in scene.texts() }
            // The banner's renew link opens the grace dialog; its cancel closes it and hides the alert.
            scene.tap(scene.nodes().first { "Renew plan" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInRoot.center)
            scene.step { scene.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "grace_dialog_cancel" } }
            scene.tap(scene.tagged("grace_dialog_cancel").boundsInRoot.center)
            // Cancel first hides the alert in state, and then the dialog must leave the semantics
            // tree.
            scene.step { plan.uiState.value.isGracePeriodAlertHidden }
            scene.step { scene.nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "grace_dialog" } }
        } finally {
            scene.close()
        }
    }

    /**
     * Nanoseconds; each step pass adds 16 ms, so two passes from zero render at 32,000,000.
     */
    private var time = 0L

    private fun ImageComposeScene.step(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until()) {
            // Throws "timed out" after 20 s of wall-clock time.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            time += 16_000_000
            render(time)
            Thread.sleep(20)
        }
    }

    /**
     * A press and a release at the same point, which Compose treats as a click.
     */
    private fun ImageComposeScene.tap(at: Offset) {
        sendPointerEvent(PointerEventType.Press, at)
        sendPointerEvent(PointerEventType.Release, at)
    }

    /**
     * first throws NoSuchElementException when no node has the tag, failing the test.
     */
    private fun ImageComposeScene.tagged(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
