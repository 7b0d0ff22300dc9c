package app.common

import timber.log.Timber

/** App-wide helpers. */
object AppUtils {
    /** Logs a caught exception that the caller goes on without. */
    @JvmStatic
    fun logException(error: Throwable) {
        Timber.e(error)
    }
}
