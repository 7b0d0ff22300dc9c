package app.more

import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import org.jetbrains.skia.Bitmap
import org.robolectric.annotation.Config
import app1001.common.domain.model.AuthState
import backend.BackendServer
import java.time.Duration
import mobile.app.Mobile1001Activity
import org.junit.After
import app1001.common.domain.model.subscription.PackageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The More page in the app's activity (its DI, its activation view model) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-mdpi")
class MoreScreenTest {
    private val backend = BackendServer.start()
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication().also {
            shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, "com.android.vending", "com.android.vending")
        }
    }
    private lateinit var scene: ImageComposeScene
    private var clockNanos = 0L
    private val opened = mutableListOf<String>()
    private var dialogShown = 0

    private var controller: ActivityController<Mobile1001Activity>? = null

    @After
    fun stop() {
        // The activity goes, and its view models' work with it, before the backend does.
        controller?.pause()?.stop()?.destroy()
        backend.close()
    }

    private fun more(token: String?): Mobile1001Activity {
        app.getSharedPreferences("app", 0).edit().putBoolean("onboarding_seen", true).putString("auth_token", token).commit()
        val activity = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().also { controller = it }.get()
        activity.setContent { MoreScreen({ dialogShown++ }, { route, _ -> opened += route }) }
        scene = activity.composeScene!!
        return activity
    }

    // The page runs the safe-mode check when it opens and when a configuration load ends; the stored
    // configuration it reads may land a moment later, as when the user opens More after the start.
    private fun awaitSafeModeOffered(activity: Mobile1001Activity) {
        await { activity.viewModel.safeModeState.value.enableSafeMode.also { if (!it) activity.viewModel.launchSafeModeCheck() } }
        // A few frames, so the rows sit below the safe-mode row before they are tapped.
        repeat(3) { await { true } }
    }

    private fun await(shown: () -> Boolean) {
        repeat(1500) {
            Thread.sleep(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            clockNanos += 16_000_000
            scene.render(clockNanos)
            if (it % 5 == 4 && shown()) return
        }
        error("not shown")
    }

    // Rows at mdpi (1 px a dp): the logo row (24 + 56 + 24), the safe-mode row (52) when the
    // configuration offers it, then menu rows of 24 + 24 (text line) + 24.
    private fun rowY(index: Int) = 104f + 52f + 72f * index + 36f

    private fun tap(x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
    }

    private fun tapRow(index: Int) = tap(100f, rowY(index))

    // The accent (0xE50914): the logout dialog's confirm text, the safe-mode dialog's Turn-on button.
    private fun accentPixels(): List<Offset> {
        val bitmap = Bitmap.makeFromImage(scene.render(clockNanos))
        return (0 until bitmap.height step 2).flatMap { y ->
            (0 until bitmap.width step 2).filter { x ->
                val argb = bitmap.getColor(x, y)
                (argb shr 16 and 0xFF) > 0xB0 && (argb shr 8 and 0xFF) < 0x70 && (argb and 0xFF) < 0x70
            }.map { x -> Offset(x.toFloat(), y.toFloat()) }
        }
    }

    private fun tapAccent() {
        await { accentPixels().isNotEmpty() }
        val pixels = accentPixels()
        tap(pixels.map { it.x }.average().toFloat(), pixels.map { it.y }.average().toFloat())
    }

    @Test
    fun rowsOpenTheirRoutesAndLogoutSignsOutAfterConfirm() {
        val activity = more("token-ultimate")
        await { activity.viewModel.authState.value is AuthState.LoggedIn }
        awaitSafeModeOffered(activity)
        // My Content, Manage subscription, Account, Language, the served Help page, then Logout.
        (0..4).forEach { tapRow(it) }
        await { opened.size == 5 }
        assertEquals(listOf("my-content", "manage_subscription", "account_settings_route", "language", "page-help"), opened)

        // Logout asks first; dismissing the dialog keeps the user signed in.
        tapRow(5)
        await { accentPixels().isNotEmpty() }
        tap(4f, 4f)
        await { accentPixels().isEmpty() }
        assertEquals("token-ultimate", app.getSharedPreferences("app", 0).getString("auth_token", ""))

        await { activity.viewModel.packageType.value == PackageType.Ultimate }
        tapRow(5)
        tapAccent()
        await { activity.viewModel.authState.value == AuthState.Anonymous }
        // Signed out, the user's plan goes with them.
        await { activity.viewModel.packageType.value == PackageType.Free }
        assertEquals("", app.getSharedPreferences("app", 0).getString("auth_token", ""))
        assertEquals(5, opened.size)
    }

    @Test
    fun signedOutAccountRowAsksToLogInAndSafeModeTurnsOnThroughItsDialog() {
        val activity = more(null)
        awaitSafeModeOffered(activity)
        tapRow(2)
        await { dialogShown == 1 }
        assertTrue(opened.isEmpty())
        // No Logout row for a signed-out user: the row below Help is empty.
        tapRow(5)
        repeat(20) { await { true } }
        assertTrue(accentPixels().isEmpty())

        // Off, the switch asks first; the dialog's Turn on goes through ToggleFamilyModeCoroutine.
        tap(100f, 130f)
        tapAccent()
        await { activity.viewModel.safeModeState.value.activateSafeMode }
        // On, a tap turns it off at once.
        tap(100f, 130f)
        await { !activity.viewModel.safeModeState.value.activateSafeMode }
    }
}
