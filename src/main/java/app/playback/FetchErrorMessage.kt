package app.playback

import logging.Loggers

/** A failed fetch of the player's ([kind] 0: the stream manifest's default_KID), for the log. */
class FetchErrorMessage(override val cause: Throwable, private val kind: Int) : Loggers.HasCause {
    override fun toString(): String = "fetch $kind failed: ${cause.message}"
}
