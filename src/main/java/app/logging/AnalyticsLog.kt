package app.logging

import android.util.Log

/** The analytics plugins' log. */
object AnalyticsLog {
    fun i(message: String) {
        Log.i("AnalyticsLog", message)
    }
}
