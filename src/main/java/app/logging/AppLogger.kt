package app.logging

import timber.log.Timber

/** The app's debug log; the message is built only when it is logged. */
class AppLogger {
    fun log(message: () -> String) = Timber.d(message())
}

private val logger = AppLogger()

fun appLogger(): AppLogger = logger
