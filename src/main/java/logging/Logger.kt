package logging

/** The logger the session replay SDK is given: messages at a level, and whether a level is on. */
interface Logger {
    var logMode: LogLevel

    fun isEnabled(level: LogLevel): Boolean = level.ordinal >= logMode.ordinal

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)
}
