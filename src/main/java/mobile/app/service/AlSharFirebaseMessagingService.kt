/*
 * Receives Firebase push messages and shows them as notifications. Before the library parses an
 * incoming intent, the custom deep-link extra is copied into the standard link key. Braze gets
 * each message first, and only messages Braze does not claim are handled here, and only when they
 * carry a notification payload. For those, the service creates the channel and builds a
 * notification with text, plus a picture if its download succeeds. A tap opens Mobile1001Activity
 * with the deep link as its data, and the notification is posted only if notification permission
 * has been granted.
 */
package mobile.app.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import mobile.app.Mobile1001Activity
import mobile.app.R
import androidx.core.content.ContextCompat
import timber.log.Timber

class AlSharFirebaseMessagingService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent?) {
        // Copying tv_1001_deep_link into gcm.n.link_android puts the same deep link in the
        // message's standard Android link field before super parses the intent.
        intent?.getStringExtra("tv_1001_deep_link")?.let {
            intent.putExtra("gcm.n.link_android", it)
        }
        super.handleIntent(intent)
    }

    // Triggered when a new token is generated
    override fun onNewToken(token: String) {
        // The refreshed token is only logged and is not passed anywhere from here.
        Timber.d("FCMService Refreshed token")
    }

    // Triggered when a message is received
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A true result means Braze recognized the message as its own, and returning here keeps a
        // second notification from being built.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Timber.d("Braze handled the push notification.")
            return
        }

        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        // Deep link carried in the data payload
        val deepLink = remoteMessage.data.get("tv_1001_deep_link")

        // Builds a local notification from the notification payload
        remoteMessage.notification?.let { notification ->
            val channelId = notification.channelId ?: getString(R.string.mobile_notification_default_channel_id)

            // runCatching keeps a failure while deleting the old channel from stopping the
            // notification.
            runCatching {
                val oldChannel = getString(R.string.old_default_notification_channel_id)
                notificationManagerCompat.deleteNotificationChannel(oldChannel)
            }

            // The channel is created on every message. For a channel id that already exists,
            // Android keeps the importance and vibration the channel already has.
            val channel = android.app.NotificationChannel(
                channelId,
                getString(R.string.mobile_notification_default_channel_name),
                android.app.NotificationManager.IMPORTANCE_HIGH
            )

            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 600, wait
            // 100, vibrate 200, wait 100.
            channel.vibrationPattern = longArrayOf(100, 600, 100, 200, 100) // Define a vibration pattern

            notificationManagerCompat.createNotificationChannel(channel)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(notification.body)
                        .setBigContentTitle(notification.title)
                )
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)

            // If there is an image, it will be shown in the notification for the big preview.
            notification.imageUrl?.let { imageUri ->
                runCatching {
                    // The image is downloaded on the calling thread. Any failure in the URL, the
                    // connection or the decoding is swallowed by runCatching, and the notification
                    // keeps the big-text style.
                    val url = URL(imageUri.toString())
                    val connection: URLConnection = url.openConnection()
                    val input = connection.getInputStream()
                    val image: Bitmap? = input.use { BitmapFactory.decodeStream(it) }

                    notificationBuilder
                        .setLargeIcon(image)
                        .setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(image)
                                .bigLargeIcon(null as Bitmap?)
                        )
                }
            }

            // With CLEAR_TOP, if Mobile1001Activity is already in the task, the activities above
            // it are removed.
            val activityInfo = Intent(applicationContext, Mobile1001Activity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            try {
                // A null deep link sets no data. Any exception is logged, and the intent is then
                // sent without data.
                activityInfo.setData(deepLink?.let { it.toUri() })
            } catch (e: Exception) {
                Timber.e(e, "No or invalid deeplink: $deepLink")
            }

            notificationBuilder
                .setContentIntent(
                    PendingIntent.getActivity(
                        applicationContext, 0, activityInfo, PendingIntent.FLAG_IMMUTABLE
                    )
                )

            notificationBuilder.build()?.let { notification ->
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The id is the current time truncated to Int, so messages rarely reuse an id
                    // and replace each other. For example, 1,700,000,000,000 ms wraps to
                    // -807,049,216.
                    notificationManagerCompat.notify(
                        Calendar
                            .getInstance()
                            .timeInMillis.toInt(),
                        notification
                    )
                }
            }
        }
    }
}
