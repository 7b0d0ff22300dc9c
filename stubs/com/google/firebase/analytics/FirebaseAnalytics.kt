// Stand-in for Firebase Analytics (not served): one instance a process; the user id and each logged
// event with its parameters go to the app log under the tag "firebase".
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics private constructor() {
    private var userId: String? = null

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.associateWith { params.getString(it) }.orEmpty()
        Timber.tag("firebase").d("%s %s", name, values)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
