/*
 * Delivers a push intent to AlSharFirebaseMessagingService and inspects what NotificationManager
 * has recorded. ANDROID_ID is set before the lazily created application is first requested. One
 * test grants POST_NOTIFICATIONS and expects a single notification whose content intent opens the
 * main activity with the deep link as its data. The other test denies the permission and expects
 * no notification.
 */
package mobile.app.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication()
    }
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** A push as FCM delivers it: notification part under gcm.n.*, the deep link in the data. */
    private fun deliver() {
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New episode").putExtra("gcm.n.body", "Watch it now")
            .putExtra("tv_1001_deep_link", "app1001://show/42")
        // create followed by startCommand (flags 0, start id 1) hands the intent to the service.
        Robolectric.buildService(AlSharFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
    }

    @Test
    fun pushBecomesNotificationOpeningTheDeepLink() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver()

        // single() fails if zero or several notifications were posted.
        val notification = notifications.single()
        assertEquals("New episode", shadowOf(notification).contentTitle)
        // The shadow exposes the intent saved in the PendingIntent, which is what a tap on the
        // notification would open.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("app1001://show/42", opened.dataString)
        assertEquals("mobile.app.Mobile1001Activity", opened.component!!.className)
    }

    @Test
    fun nothingIsPostedWithoutPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver()
        assertTrue(notifications.isEmpty())
    }
}
