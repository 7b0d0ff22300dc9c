// Stand-in for Sentry Android's AppStartMetrics (io.sentry:sentry-android-core, an AAR not served;
// io.sentry core has no such class): times Application.onCreate, from onApplicationCreate to
// onApplicationPostCreate, in uptime milliseconds.
package io.sentry.android.core.performance

import android.app.Application
import android.os.SystemClock

class AppStartMetrics private constructor() {
    /** When Application.onCreate started and stopped (uptime ms, 0 while not yet reached). */
    var applicationOnCreateStartMs = 0L
        private set
    var applicationOnCreateStopMs = 0L
        private set

    val applicationOnCreateDurationMs: Long
        get() = if (applicationOnCreateStopMs == 0L) 0L else applicationOnCreateStopMs - applicationOnCreateStartMs

    companion object {
        private val instance = AppStartMetrics()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun onApplicationCreate(application: Application) {
            instance.applicationOnCreateStartMs = SystemClock.uptimeMillis()
            instance.applicationOnCreateStopMs = 0L
        }

        @JvmStatic
        fun onApplicationPostCreate(application: Application) {
            if (instance.applicationOnCreateStartMs != 0L) instance.applicationOnCreateStopMs = SystemClock.uptimeMillis()
        }
    }
}
