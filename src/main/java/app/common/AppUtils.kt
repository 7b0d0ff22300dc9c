package app.common

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber

/** App-wide helpers. */
object AppUtils {
    /** Logs a caught exception that the caller goes on without. */
    @JvmStatic
    fun logException(error: Throwable) {
        Timber.e(error)
    }

    /** True for a debuggable build (android:debuggable / a debug variant). */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
