/*
 * Builds the settings view model through the app's DI module after storing an auth token, and
 * checks what it shows against the test backend. A known token loads the phone number, e-mail,
 * plan, plan end date and app version. Confirming logout emits LoggedOut and clears the stored
 * token, and the gateway refuses the old token afterwards. When the gateway refuses a token, the
 * phone and e-mail kept in preferences stay on screen together with an error message.
 */
package app.settings

import testing.awaitUntil
import android.content.Context
import app.di.AppContext
import app.di.AppModule
import app.di.ApplicationContextModule
import app.domain.GatewayClient
import app.session.SharedPreferencesAuthTokenManager
import app1001.common.domain.model.subscription.PackageType
import app1001.common.feature.more_screen.SettingsEvent as MoreEvent
import backend.BackendServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tests name this class in their Config, so Robolectric runs them with the app's AppContext as
 * the application.
 */
class SettingsTestApp : AppContext()

/** The settings view model as the DI builds it, against the gateway of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class SettingsViewModelTest {
    private val server = BackendServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * Each test instance gets its own module over the Robolectric application, so nothing built
     * here carries over between tests.
     */
    private val module = AppModule(ApplicationContextModule(context))

    @After
    fun stop() = server.close()

    /**
     * commit writes synchronously, so the token is stored before the test builds the view model.
     */
    private fun signIn(token: String) = prefs.edit().putString("auth_token", token).commit()


    @Test
    fun signedInUserSeesTheAccountAndPlanFromTheGateway() {
        signIn("token-ultimate")
        val vm = module.settingsViewModel()
        // Waits for both a phone number and the end of loading before the whole state is read.
        awaitUntil { vm.uiState.value.userPhoneNumber.isNotEmpty() && !vm.uiState.value.isLoading }
        val state = vm.uiState.value
        assertEquals("+9647701234567", state.userPhoneNumber)
        assertEquals("ultimate@example.com", state.userEmail)
        assertEquals(PackageType.valueFor(3), state.userSubscriptionType)
        assertTrue(state.subscriptionEnDate.isNotEmpty())
        assertEquals(module.appInfo.get().version, state.appVersion)
    }

    @Test
    fun confirmedLogoutSignsOutOnTheGatewayAndTheDevice() {
        signIn("token-ultimate")
        val vm = module.settingsViewModel()
        awaitUntil { vm.uiState.value.userEmail.isNotEmpty() }
        val events = mutableListOf<SettingsUiEvent>()
        // Collection starts before Logout is sent, so the collector is already running when the
        // event is emitted.
        val collecting = vm.viewModelScopeLaunchCollect(events)
        vm.processEvent(MoreEvent.Logout)
        awaitUntil { events.isNotEmpty() && vm.uiState.value.userEmail.isEmpty() }
        // The collector runs in its own scope, not the view model's, so the test has to cancel it
        // by hand.
        collecting.cancel()
        assertEquals(listOf(SettingsUiEvent.LoggedOut), events)
        assertEquals("", prefs.getString("auth_token", ""))
        // The token no longer opens the account on the gateway.
        val oldSession = SharedPreferencesAuthTokenManager(context.getSharedPreferences("old", Context.MODE_PRIVATE))
        runBlocking { oldSession.setAuthTokens("", "token-ultimate", "") }
        // runCatching turns a thrown gateway failure into a result, so the test can check for the
        // failure instead of ending with the exception.
        assertTrue(runBlocking { runCatching { GatewayClient(oldSession).get("svod/subscriptions") } }.isFailure)
    }

    @Test
    fun profileTheGatewayRefusesKeepsTheLocallyKeptOneAndTellsWhy() {
        // The phone and e-mail are stored before sign-in, so the test can show they stay on screen
        // when the gateway refuses the token.
        prefs.edit().putString("user_phone", "+971500000000").putString("user_email", "kept@example.com").commit()
        signIn("token-unknown")
        val vm = module.settingsViewModel()
        awaitUntil { vm.uiState.value.errorMessage != null && !vm.uiState.value.isLoading }
        assertNotNull(vm.uiState.value.errorMessage)
        assertEquals("+971500000000", vm.uiState.value.userPhoneNumber)
        assertEquals("kept@example.com", vm.uiState.value.userEmail)
    }
}

/**
 * Collects the view model's events into the list on the main dispatcher. The caller must cancel
 * the returned Job, because neither the test nor the view model owns the scope it runs in.
 */
private fun SettingsViewModel.viewModelScopeLaunchCollect(into: MutableList<SettingsUiEvent>) =
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { events.collect { into += it } }
