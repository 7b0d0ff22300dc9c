// Stand-in for Braze's push handling (com.braze:android-sdk, not served): a push sent by Braze
// carries "_ab" = "true" in its data; such pushes are Braze's own and it answers true for them.
// With no Braze UI here, nothing is shown for them.
package com.braze.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class BrazeFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun isBrazePushNotification(remoteMessage: RemoteMessage): Boolean = remoteMessage.data["_ab"] == "true"

        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean =
            isBrazePushNotification(remoteMessage)
    }
}
