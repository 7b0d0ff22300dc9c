package castutil

/** Names a Cast status code for the session logs. */
object CastReasonFormatter {
    fun format(code: Int): String = when (code) {
        0 -> "SUCCESS"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        2000 -> "AUTHENTICATION_FAILED"
        2001 -> "INVALID_REQUEST"
        2002 -> "CANCELED"
        2005 -> "APPLICATION_NOT_RUNNING"
        else -> "UNKNOWN ($code)"
    }
}
