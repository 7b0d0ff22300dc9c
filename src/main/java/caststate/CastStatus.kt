package caststate

/**
 * Where the main screen is in following the Cast connection: INITIAL before any change is seen,
 * then CONNECTING, CONNECTED, and DISCONNECTED once a connection it saw has gone.
 */
enum class CastStatus {
    INITIAL,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
