package app.replay

import logging.LogLevel

/**
 * The capture's settings as the Compose-aware path reads them: whether a log level is on (debug
 * counts of captured nodes are kept only then).
 */
class SessionReplayConfig2(val logger: Logger) {
    fun isLoggable(level: LogLevel): Boolean = logger.isEnabled(level)
}
