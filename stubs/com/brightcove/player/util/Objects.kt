// Stand-in for the Brightcove Player SDK's Objects helper (not served).
package com.brightcove.player.util

object Objects {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
