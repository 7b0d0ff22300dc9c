// Stand-in for androidx.core's NotificationManagerCompat (androidx.core, an Android AAR not usable
// here): the calls the app makes, handed to the platform's NotificationManager.
package androidx.core.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(private val manager: NotificationManager) {
    fun createNotificationChannel(channel: NotificationChannel) = manager.createNotificationChannel(channel)
    fun deleteNotificationChannel(channelId: String) = manager.deleteNotificationChannel(channelId)
    fun notify(id: Int, notification: Notification) = manager.notify(null, id, notification)

    companion object {
        @JvmStatic
        fun from(context: Context) =
            NotificationManagerCompat(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
}
