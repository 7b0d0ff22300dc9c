package app.common

import android.content.Context
import android.content.pm.ApplicationInfo
import timber.log.Timber
import app1001.common.domain.model.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

    /**
     * A tapped action's handler that runs [block] for the action on [scope] (so the work ends with
     * the screen that owns the scope).
     */
    @JvmStatic
    fun newTimeoutTask(scope: CoroutineScope, block: suspend (Action?) -> Unit): (Action?) -> Unit =
        { action -> scope.launch { block(action) } }
}
