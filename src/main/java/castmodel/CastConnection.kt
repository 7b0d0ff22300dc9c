package castmodel

/** The Cast connection as the main screen follows it: its state and the receiver's name, if any. */
data class CastConnection(
    val status: CastConnectionState,
    val device: String?,
)
