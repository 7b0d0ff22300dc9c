// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging, not served): a Service that
// takes the intents FCM delivers and hands them on: a new token to onNewToken, a message to
// onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.action == ACTION_NEW_TOKEN) {
            intent.getStringExtra("token")?.let(::onNewToken)
        } else {
            onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
