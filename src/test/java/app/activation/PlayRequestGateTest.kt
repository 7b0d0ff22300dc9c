/*
 * Tests how ActivationViewModel, taken from the application's own component, routes each
 * MediaSelected to a login dialog or effect, a subscription flow, a consent dialog, a connectivity
 * error or playback. viewModel can sign in first by writing auth_token and refreshing the user
 * repository. It then gathers the view model's events, subscription-flow events and effects into
 * one list, which the tests poll with awaitUntil. The server and the IO scope live for one test
 * and are closed in stop.
 */
package app.activation

import testing.awaitUntil
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import app.di.AppContext
import app.events.MediaEvent
import app.main.ConnectivityErrorEffect
import app.main.ShowLoginEffect
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.Trailer
import app1001.common.domain.model.TrailerMedia
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo

/** The play request (MainEvent.MediaSelected) through the app's activation view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayRequestGateTest {
    private val server = BackendServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = run {
        // The Android ID is set before the lazily loaded application is first created here, so
        // anything reading it at startup sees this fixed value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        // The cast needs the test application to be an AppContext, since the component is reached
        // through it.
        RuntimeEnvironment.getApplication() as AppContext
    }
    /**
     * A getter, so each use reads the preferences of the current application.
     */
    private val prefs get() = app.getSharedPreferences("app", 0)

    @After
    fun stop() {
        server.close()
        scope.cancel()
    }


    private fun viewModel(token: String? = null): Pair<ActivationViewModel, MutableList<Any>> {
        if (token != null) {
            prefs.edit().putString("auth_token", token).commit()
            // Refreshing after commit makes the component's user repository read the new token
            // before the view model is created.
            app.component.module.userRepository.get().refresh()
        }
        // Coming from the app component, the view model shares its singletons, such as the user
        // repository refreshed above.
        val vm = app.component.module.activationViewModel()
        val seen = mutableListOf<Any>()
        // All three outputs land in one list, so a test only checks whether something appeared,
        // not which stream it came from.
        vm.events.onEach { seen += it }.launchIn(scope)
        vm.subscriptionFlowEvents.onEach { seen += it }.launchIn(scope)
        vm.effects.receiveAsFlowInto(seen)
        return vm to seen
    }

    /**
     * Iterating the channel receives each effect, so effects collected here are taken off the
     * channel for good.
     */
    private fun kotlinx.coroutines.channels.Channel<Any>.receiveAsFlowInto(seen: MutableList<Any>) =
        scope.launch { for (effect in this@receiveAsFlowInto) seen += effect }

    /**
     * Defaults to free content with no consent code.
     */
    private fun movie(id: String, type: PackageType = PackageType.Free, consent: String? = null) =
        MovieMedia(asset = Movie(id = id, isFamilySafe = true, premiumContentType = PremiumContentType(type), requiredConsentCode = consent))

    @Test
    fun playRequestGoesToLoginThenSubscriptionThenPlayback() {
        val (guest, guestSeen) = viewModel()
        // Free content without a user: the proceed-to-login dialog, back to the details.
        guest.onEvent(MainEvent.MediaSelected(movie("m-free")))
        // These flags are set by the time onEvent returns, unlike the effects below, which need
        // awaitUntil.
        assertTrue(guest.state.value.showProceedToLoginDialog)
        assertEquals("m-free", guest.state.value.assetId)
        // A free trailer without a user: the login effect.
        val trailer = TrailerMedia(Trailer(id = "t-1", isRoyaLiveChannel = false, externalChannelId = "", reverseOrder = false))
        guest.onEvent(MainEvent.MediaSelected(trailer))
        awaitUntil { guestSeen.any { it is ShowLoginEffect } }
        // Premium content: the subscription flow for its asset.
        guest.onEvent(MainEvent.MediaSelected(movie("m-ultimate", PackageType.Ultimate)))
        // The check uses equality, so the flag and the asset id must both match.
        awaitUntil { SubscriptionFlow(false, "m-ultimate") in guestSeen }

        // A subscriber's free content that asks for a consent the user has not given: the consent dialog.
        val (user, userSeen) = viewModel("token-ultimate")
        // Waits for the login to be seen, or the selection would take the guest path.
        awaitUntil { user.authState.value.isLoggedIn() }
        user.onEvent(MainEvent.MediaSelected(movie("m-free", consent = "violence")))
        awaitUntil { user.state.value.showConsentUserDialog }
        assertEquals("violence", user.state.value.userConsentStatus?.consentCode)
        // Content the package covers and that asks for no consent plays.
        user.onEvent(MainEvent.MediaSelected(movie("m-plain", PackageType.Ultimate)))
        awaitUntil { userSeen.any { it is MediaEvent && it.media.asset.id == "m-plain" } }
    }

    @Test
    fun premiumRequestWithoutAConnectionGivesTheConnectivityError() {
        val (guest, seen) = viewModel()
        // A disconnected Wi-Fi network counts as no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, false))
        guest.onEvent(MainEvent.MediaSelected(movie("m-ultimate", PackageType.Ultimate)))
        awaitUntil { ConnectivityErrorEffect in seen }
        // The connectivity error replaces the subscription flow instead of coming with it.
        assertTrue(seen.none { it is SubscriptionFlow })
    }

    /**
     * A position past ninety percent is saved as the full duration. 9,500 of 10,000 is 95 percent
     * and saves 10,000, while 8,000 is 80 percent and saves 8,000 as it is.
     */
    @Test
    fun watchProgressPastNinetyPercentIsSavedAsTheWholeDuration() {
        val (user, _) = viewModel("token-ultimate")
        // saveWatchProgressCoroutine saves against the selected media, so it is set first.
        user.selectedMedia = movie("m-1")
        // Kept in the signed-in user's watch history.
        fun saved(id: String) = runBlocking { user.watchProgressRepository.history.observeWatchedMovie("", id).first() }?.watchedPosition
        runBlocking { saveWatchProgressCoroutine(9_500, 10_000, user) }
        assertEquals(10_000L, saved("m-1"))
        // A later, lower position replaces the full duration saved before.
        runBlocking { saveWatchProgressCoroutine(8_000, 10_000, user) }
        assertEquals(8_000L, saved("m-1"))
    }
}
