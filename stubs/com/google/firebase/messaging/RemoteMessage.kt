// Stand-in for Firebase's RemoteMessage (firebase-messaging, not served): a message read from the
// extras FCM delivers, with the same keys: "gcm.n.*" for the notification part ("gcm.n.e" = "1"
// marks one), everything not under "google." / "gcm." / "from" as data.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String> by lazy {
        bundle.keySet()
            .filterNot { it.startsWith("google.") || it.startsWith("gcm.") || it == "from" || it == "message_type" || it == "collapse_key" }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()
    }

    val from: String? get() = bundle.getString("from")

    val notification: Notification? by lazy {
        if (bundle.getString("gcm.n.e") == "1" || bundle.getString("gcm.notification.e") == "1") Notification(bundle) else null
    }

    class Notification internal constructor(bundle: Bundle) {
        private fun Bundle.param(name: String) = getString("gcm.n.$name") ?: getString("gcm.notification.$name")

        val title: String? = bundle.param("title")
        val body: String? = bundle.param("body")
        val channelId: String? = bundle.param("android_channel_id")
        val imageUrl: Uri? = bundle.param("image")?.takeIf { it.isNotBlank() }?.let(Uri::parse)
        val link: Uri? = (bundle.param("link_android") ?: bundle.param("link"))?.let(Uri::parse)
    }
}
