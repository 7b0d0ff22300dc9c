/*
 * Writes an auth token into the "app" preferences, builds the profile view model through the app's
 * DI module and polls until its UI state holds a name from the backend started for the test. It
 * then checks that a Dismiss event marks the state as dismissed. The token is written, and
 * committed synchronously, before the view model is built.
 */
package app.profile

import android.content.Context
import android.os.Looper
import app.di.AppModule
import app.di.ApplicationContextModule
import app.settings.SettingsTestApp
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

/** The profile page's view model as the DI builds it, against the gateway of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class ProfileViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server, and
     * stop closes it.
     */
    private val server = BackendServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    @Test
    fun showsTheUsersNameAndDismissClosesThePage() {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", "token-sport").commit()
        val vm = AppModule(ApplicationContextModule(context)).profileViewModel()
        // Polls for up to 20 seconds. Each round idles the main looper so work posted to the main
        // thread runs, then sleeps 20 ms so background work can go on. An empty name means the
        // profile has not arrived yet.
        val end = System.currentTimeMillis() + 20_000
        while (vm.uiState.value.name.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Omar Saleh", vm.uiState.value.name)
        vm.onEvent(ProfileUiEvent.Dismiss)
        assertTrue(vm.uiState.value.isDismissed)
    }
}
