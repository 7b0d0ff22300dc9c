// Stand-in for coil's Logger and DebugLogger (io.coil-kt:coil, not usable here): DebugLogger
// writes coil's messages to android.util.Log.
package coil.util

import android.util.Log

interface Logger {
    var level: Int
    fun log(tag: String, level: Int, message: String?, throwable: Throwable?)
}

class DebugLogger(override var level: Int = Log.DEBUG) : Logger {
    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?) {
        if (message != null) Log.println(level, tag, message)
        if (throwable != null) Log.println(level, tag, Log.getStackTraceString(throwable))
    }
}
