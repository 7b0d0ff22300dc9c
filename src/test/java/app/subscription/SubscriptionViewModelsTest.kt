/*
 * Checks the subscription view models straight from the app's view-model factory, with no screen
 * composed. Each test signs in by writing an auth token to shared preferences, may add a store
 * purchase to BillingClient.ownedPurchases, then creates a view model and waits on its state with
 * awaitUntil. A planted Timber tree records the first word of every log message, so tests can tell
 * which named events were logged. stop empties the store, the owned purchases, the coroutine scope
 * and the server.
 */
package app.subscription

import testing.awaitUntil
import android.content.Context
import android.provider.Settings
import app.R
import app.control.AppSettings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppContext
import app.subscription.ui.SubscriptionPlanViewModel
import app.subscription.ui.RefreshPlans
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.cms.Plans
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import subscription.UltimateSubscriptionStatus
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.SubscriptionViewModel
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class SubscriptionViewModelsTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as AppContext
    /**
     * A getter, so each read goes through app.component again.
     */
    private val module get() = app.component.module
    private val store = ViewModelStore()

    /** A view model from the app's view-model factory, cleared after the test. */
    private inline fun <reified T : ViewModel> viewModel(key: String = T::class.java.name): T =
        ViewModelProvider.create(store, app.component.viewModelFactory)[key, T::class]
    /**
     * Runs collectors on the Default dispatcher; stop cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Written from the logging tree and read by sent, each time under this list's lock.
     */
    private val events = mutableListOf<String>()

    init {
        // The device id the DI's device info reads (the Accedo One session's user).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Keeps the first word: "svod_server_success …" is recorded as
                // "svod_server_success", and a message without a space is kept whole.
                synchronized(events) { events += message.substringBefore(' ') }
            }
        })
    }

    @After
    fun stop() {
        store.clear()
        // ownedPurchases is static, so each test empties it under its lock.
        synchronized(BillingClient.ownedPurchases) { BillingClient.ownedPurchases.clear() }
        scope.cancel()
        server.close()
    }

    /**
     * commit writes synchronously, so a view model built afterwards reads this token.
     */
    private fun signIn(token: String) =
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", token).commit()

    private fun own(purchase: Purchase) = synchronized(BillingClient.ownedPurchases) { BillingClient.ownedPurchases += purchase }


    private fun sent(name: String) = synchronized(events) { name in events }

    /**
     * Blocks on the manager's fetch and gives the first subscription's package code; it throws if
     * the fetch failed or the list is empty.
     */
    private fun serverPackage() = runBlocking { module.subscriptionManager.get().fetchActiveSubscription() }.getOrThrow()
        .subscriptions.first().packageCode

    @Test
    fun plansScreenVerifiesTheStorePurchaseWithTheServer() {
        signIn("token-sport")
        val purchase = Purchase(listOf("ultimate_monthly"), 1_700_000_000_000, "purchase-token-ultimate", "GPA.3301-0001", "signature")
        own(purchase)
        // The plans the stored configuration offers.
        val plans = SubscriptionOptions(listOf(Plans(listOf(Option("plan.png", null, "ultimate_monthly", null, "Ultimate", null, true, null)), "Monthly")))
        // Writes the configuration file before AppSettings is fetched; the test then waits for
        // storeFlow to report these plans.
        java.io.File(app.filesDir, "config.json").outputStream().use {
            runBlocking { AppSettings.ConfigurationSerializer.writeTo(ApplicationConfiguration.EMPTY.copy(androidSubscriptionPlansScreenV3 = plans), it) }
        }
        val settings = module.appSettings.get()
        awaitUntil { settings.storeFlow.value.androidSubscriptionPlansScreenV3 == plans }
        val vm = viewModel<SubscriptionViewModel>()
        // Turns true once the owned purchase has been sent to the server.
        awaitUntil { vm.state.value.showSubscriptionPaymentStatus }
        assertTrue(sent("open_plans_page") && sent("svod_server_success"))
        assertEquals(purchase, vm.state.value.tempPurchase)
        assertEquals(plans, vm.state.value.subscriptionOptions)
        // The verified Ultimate plan is the paid status the screen shows.
        assertEquals(UltimateSubscriptionStatus, vm.state.value.subscriptionStatus)
        // The server now has the user on Ultimate.
        assertEquals(PackageType.Ultimate.code, serverPackage())
    }

    @Test
    fun aPurchaseTheServerRefusesLeavesThePlanAsItWas() {
        signIn("token-sport")
        // The ultimate product with the sport purchase token is expected to be refused, leaving
        // the user on Sport.
        own(Purchase(listOf("ultimate_monthly"), 1_700_000_000_000, "purchase-token-sport", "GPA.3301-0002", "signature"))
        val vm = viewModel<SubscriptionViewModel>()
        awaitUntil { vm.state.value.showSubscriptionPaymentStatus }
        assertTrue(sent("svod_server_failed"))
        assertFalse(vm.state.value.isLoading)
        assertEquals(PackageType.Sport.code, serverPackage())
    }

    @Test
    fun manageSubscriptionVerifiesThePendingPurchaseThenRefreshes() {
        signIn("token-ultimate")
        own(Purchase(listOf("sport_monthly"), 1_700_000_000_000, "purchase-token-sport", "GPA.3301-0002", "signature"))
        val vm = viewModel<ManageSubscriptionViewModel>()
        awaitUntil { vm.viewState.value.hasUnconfirmedSubscription }
        val posted = mutableListOf<SubscriptionEvent>()
        // Collected on the Default scope. The 50 ms sleep lets the collector start before
        // VerifyPurchase posts.
        eventBus().events.onEach { synchronized(posted) { posted += it } }.launchIn(scope)
        Thread.sleep(50)
        vm.onEvent(SubscriptionEvent.VerifyPurchase)
        // isLoading is already true when onEvent returns, before the check ends.
        assertTrue(vm.viewState.value.isLoading)
        awaitUntil { !vm.viewState.value.isLoading }
        assertEquals(listOf<SubscriptionEvent>(SubscriptionEvent.ServiceBillingSuccess), synchronized(posted) { posted.toList() })
        awaitUntil { vm.viewState.value.subscription?.packageCode == PackageType.Sport.code }
        // receive blocks until the effect arrives.
        assertEquals(SubscriptionActivated, runBlocking { vm.effects.receive() })
    }

    @Test
    fun noStorePurchaseChecksTheIspGracePeriod() {
        signIn("token-isp-expired")
        val vm = viewModel<ManageSubscriptionViewModel>()
        // Stays null until the grace check has run.
        awaitUntil { vm.viewState.value.gracePeriodStatus != null }
        assertTrue(vm.viewState.value.gracePeriodStatus is GracePeriodStatus.ExpiredGracePeriod)
        assertEquals("zain", vm.viewState.value.ispName)
        assertFalse(vm.viewState.value.hasUnconfirmedSubscription)
    }

    @Test
    fun planBannerShowsThePackageAndItsGracePeriod() {
        signIn("token-isp-grace")
        val vm = viewModel<SubscriptionPlanViewModel>()
        awaitUntil { vm.uiState.value.gracePeriodStatus != null }
        assertEquals(R.drawable.ic_badge_ultimate, vm.uiState.value.iconRes)
        assertEquals(R.drawable.ic_ultimate_banner, vm.uiState.value.bannerRes)
        assertTrue(vm.uiState.value.gracePeriodStatus is GracePeriodStatus.ActiveGracePeriod)
        assertFalse(vm.uiState.value.isGracePeriodAlertHidden)
        // RefreshPlans is expected to hide the grace alert.
        vm.onAction(RefreshPlans)
        awaitUntil { vm.uiState.value.isGracePeriodAlertHidden }
        // A second instance under another key also sees the alert hidden, so the flag outlives the
        // first view model.
        assertTrue(viewModel<SubscriptionPlanViewModel>("again").uiState.value.isGracePeriodAlertHidden)
    }
}
