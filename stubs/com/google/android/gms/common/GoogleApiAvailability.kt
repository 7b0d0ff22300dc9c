// Stand-in for Play services' GoogleApiAvailability and ConnectionResult (play-services-base, not
// served): this JVM host has no Play services, so the check answers SERVICE_MISSING and the app
// takes its no-Play-services path (no Cast context is requested).
package com.google.android.gms.common

import android.content.Context

class ConnectionResult private constructor() {
    companion object {
        const val SUCCESS = 0
        const val SERVICE_MISSING = 1
    }
}

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }
}
