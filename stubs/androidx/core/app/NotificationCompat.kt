// Stand-in for androidx.core's NotificationCompat (androidx.core, an Android AAR not usable here):
// the builder and styles the app calls, handed to the platform's Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

class NotificationCompat private constructor() {
    abstract class Style {
        internal abstract fun platform(): Notification.Style
    }

    class BigTextStyle : Style() {
        private val style = Notification.BigTextStyle()
        fun bigText(text: CharSequence?) = apply { style.bigText(text) }
        fun setBigContentTitle(title: CharSequence?) = apply { style.setBigContentTitle(title) }
        override fun platform(): Notification.Style = style
    }

    class BigPictureStyle : Style() {
        private val style = Notification.BigPictureStyle()
        fun bigPicture(bitmap: Bitmap?) = apply { style.bigPicture(bitmap) }
        fun bigLargeIcon(bitmap: Bitmap?) = apply { style.bigLargeIcon(bitmap) }
        override fun platform(): Notification.Style = style
    }

    class Builder(context: Context, channelId: String) {
        /**
         * The platform builder with a channel id exists only from API 26, and this stub always
         * uses it, unlike androidx.core's builder, which also runs on older releases and ignores
         * the channel there.
         */
        private val builder = Notification.Builder(context, channelId)

        fun setStyle(style: Style?) = apply { builder.setStyle(style?.platform()) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setLargeIcon(bitmap: Bitmap?) = apply { builder.setLargeIcon(bitmap) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun build(): Notification = builder.build()
    }
}
