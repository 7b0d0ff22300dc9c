/*
 * Gates each message on the wrapped logger's own isEnabled check, so a lambda message is built
 * only when its level is on, and with no wrapped logger nothing is logged.
 */
package app.replay

import logging.LogLevel

/**
 * The SDK's logging front: wraps the logger the app passed (null logs nothing) and builds a
 * message only when its level is on.
 */
class Logger(val logger: logging.Logger?) {
    val delegate: logging.Logger?
        get() = logger

    fun isEnabled(level: LogLevel) = logger?.isEnabled(level) == true

    private fun on(level: LogLevel) = isEnabled(level)

    fun verbose(message: () -> Any?) {
        // Verbose messages go out through the wrapped logger's debug call.
        if (on(LogLevel.VERBOSE)) logger?.debug(message().toString())
    }

    fun debug(message: () -> Any?) {
        if (on(LogLevel.DEBUG)) logger?.debug(message().toString())
    }

    fun info(message: () -> Any?) {
        if (on(LogLevel.INFO)) logger?.info(message().toString())
    }

    fun warn(message: () -> Any?) {
        if (on(LogLevel.WARN)) logger?.warn(message().toString())
    }

    fun error(message: () -> Any?) {
        if (on(LogLevel.ERROR)) logger?.error(message().toString())
    }

    /**
     * The String forms skip the level check and go straight to the wrapped logger.
     */
    fun log(message: String) = logger?.info(message)

    fun warn(message: String) = logger?.warn(message)

    fun error(message: String) = logger?.error(message)

    fun exception(error: Throwable, message: () -> Any?) {
        if (on(LogLevel.ERROR)) logger?.error(message().toString() + "\n" + error.stackTraceToString())
    }
}
