// Stand-in for Braze's BrazeConfig (com.braze:android-sdk, not served): the settings the app gives
// Braze at start, kept as given.
package com.braze.configuration

import android.app.Activity

class BrazeConfig private constructor(
    val apiKey: String?,
    val customEndpoint: String?,
    val handlePushDeepLinksAutomatically: Boolean,
    val isFirebaseCloudMessagingRegistrationEnabled: Boolean,
    val firebaseCloudMessagingSenderIdKey: String?,
    val pushDeepLinkBackStackActivityEnabled: Boolean,
    val pushDeepLinkBackStackActivityClass: Class<out Activity>?,
) {
    class Builder {
        private var apiKey: String? = null
        private var endpoint: String? = null
        private var deepLinks = false
        private var fcm = false
        private var senderId: String? = null
        private var backStack = false
        private var backStackClass: Class<out Activity>? = null

        fun setApiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun setCustomEndpoint(endpoint: String) = apply { this.endpoint = endpoint }
        fun setHandlePushDeepLinksAutomatically(enabled: Boolean) = apply { deepLinks = enabled }
        fun setIsFirebaseCloudMessagingRegistrationEnabled(enabled: Boolean) = apply { fcm = enabled }
        fun setFirebaseCloudMessagingSenderIdKey(key: String) = apply { senderId = key }
        fun setPushDeepLinkBackStackActivityEnabled(enabled: Boolean) = apply { backStack = enabled }
        fun setPushDeepLinkBackStackActivityClass(activity: Class<out Activity>) = apply { backStackClass = activity }
        fun build() = BrazeConfig(apiKey, endpoint, deepLinks, fcm, senderId, backStack, backStackClass)
    }
}
