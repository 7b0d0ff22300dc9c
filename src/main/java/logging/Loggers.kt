package logging

import timber.log.Timber

/** The app's message logger: each message goes to the log (Timber) as an error, with its cause when it has one. */
object Loggers {
    private val logger = Logger()

    @JvmStatic
    fun get(): Logger = logger

    class Logger {
        fun log(message: Any) {
            val cause = (message as? Throwable) ?: (message as? HasCause)?.cause
            if (cause != null) Timber.e(cause, message.toString()) else Timber.e(message.toString())
        }
    }

    /** A message that carries the failure it reports. */
    interface HasCause {
        val cause: Throwable
    }
}
