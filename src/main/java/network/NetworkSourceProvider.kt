package network

import android.content.Context
import android.net.ConnectivityManager
import connectivity.ConnectionState
import connectivity.Connected
import connectivity.Disconnected

/** The device's connection, as the player checks it when a lookup fails or finds nothing. */
class NetworkSourceProvider(val context: Context) {
    @Suppress("DEPRECATION")
    fun currentStatus(context: Context): ConnectionState {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        return if (manager?.activeNetworkInfo?.isConnected == true) Connected else Disconnected
    }
}
