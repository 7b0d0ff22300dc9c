// Stand-in for the Braze SDK entry point (com.braze:android-sdk, not served): keeps the
// configuration and the current user; it sends nothing anywhere.
package com.braze

import android.content.Context
import com.braze.configuration.BrazeConfig

class Braze private constructor() {
    /** The user events are attributed to; null for an anonymous user. */
    @Volatile
    var currentUserId: String? = null
        private set

    /** Attributes what follows to [userId]; null makes the user anonymous. */
    fun changeUser(userId: String?) {
        currentUserId = userId
    }

    companion object {
        private val instance = Braze()

        /** The one Braze instance of the app. */
        @JvmStatic
        fun getInstance(context: Context): Braze = instance

        /** The configuration given at start; null until [configure] is called. */
        @Volatile
        var configuration: BrazeConfig? = null
            private set

        /** Returns false when the configuration is not taken (one was already set), as Braze does. */
        @JvmStatic
        fun configure(context: Context, config: BrazeConfig): Boolean {
            if (configuration != null) return false
            configuration = config
            return true
        }
    }
}
