package network

/** Whether the device is on a network, and if so, through which [NetworkType]. */
sealed interface NetworkState

/** Connected through a network of [type]. */
data class ConnectedState(val type: NetworkType) : NetworkState

/** No network is connected. */
data object DisconnectedState : NetworkState
