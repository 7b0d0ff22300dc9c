/*
 * Starts the real application and its main activity, checking that the foreground flag turns on
 * once the activity is set up and that its Compose scene renders a non-trivial PNG. ANDROID_ID is
 * set before the application is first requested, because LazyApplication defers creating it until
 * then.
 */
package mobile.app

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @Test
    fun appStartsAndShowsAFrame() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val app = RuntimeEnvironment.getApplication() as Mobile1001Application
        assertTrue(app.applicationObserver.isInForeground.value.not())

        val activity = Robolectric.buildActivity(Mobile1001Activity::class.java).setup().get()
        // Runs the work posted during setup so the foreground flag can update.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.applicationObserver.isInForeground.value)
        val png = activity.composeScene!!.render().encodeToData()!!.bytes
        // A PNG of more than 100 bytes shows that something was drawn.
        assertTrue(png.size > 100)
    }
}
