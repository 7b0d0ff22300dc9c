// Stand-in for the Braze SDK entry point (com.braze:android-sdk, not served): keeps the
// configuration and the current user; it sends nothing anywhere.
package com.braze

import android.content.Context
import com.braze.configuration.BrazeConfig

class Braze private constructor() {
    companion object {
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
