package loggers

import logging.LogLevel
import logging.Logger
import android.util.Log

/** The SDK's default logger: messages at or above [logMode] go to the app's log. */
class ConsoleLogger(override var logMode: LogLevel = LogLevel.INFO) : Logger {
    override fun debug(message: String) {
        if (isEnabled(LogLevel.DEBUG)) Log.d(TAG, message)
    }

    override fun info(message: String) {
        if (isEnabled(LogLevel.INFO)) Log.i(TAG, message)
    }

    override fun warn(message: String) {
        if (isEnabled(LogLevel.WARN)) Log.w(TAG, message)
    }

    override fun error(message: String) {
        if (isEnabled(LogLevel.ERROR)) Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
