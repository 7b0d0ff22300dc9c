// Stand-in for Firebase's FirebaseMessaging (firebase-messaging, not served): the app's push token,
// made once per install on this device (a random id kept in the app's preferences) since there is
// no FCM server to issue one.
package com.google.firebase.messaging

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Task.call {
            val app = checkNotNull(ActivityThread.currentApplication()) { "no application" }
            val prefs = app.getSharedPreferences("com.google.firebase.messaging", 0)
            prefs.getString("token", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("token", it).apply()
            }
        }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
