package app.connectivity

/** Whether the device has a connected network. */
sealed interface NetworkStatus {
    data object Available : NetworkStatus
    data object Unavailable : NetworkStatus
}
