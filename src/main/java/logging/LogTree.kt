package logging

import android.util.Log
import timber.log.Timber

/** Timber tree for debuggable builds: writes every log call to Logcat, tagged "Mobile1001" when untagged. */
class LogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Mobile1001", message)
    }
}
