/*
 * Reports whether the device's active connection is up, and what kind of transport it uses, by
 * reading android.net.ConnectivityManager's deprecated activeNetworkInfo. Each method uses the
 * Context passed into it rather than the constructor's. Each call looks up the system service
 * again, so every answer reflects the moment of the call and nothing is cached.
 */
package app.network

import android.content.Context
import app.connectivity.NetworkStatus
import network.ConnectedState
import network.DisconnectedState
import network.NetworkState
import network.NetworkType

/** Reads the device's connectivity from Android's ConnectivityManager. */
class ConnectivityManager(val context: Context) {
    @Suppress("DEPRECATION")
    fun networkStatus(context: Context): NetworkStatus {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // A null activeNetworkInfo (no active network) gives Unavailable, the same as a network
        // that is not connected.
        return if (manager.activeNetworkInfo?.isConnected == true) NetworkStatus.Available else NetworkStatus.Unavailable
    }

    /** The connected network and its kind (Wi-Fi, mobile data or another), or disconnected. */
    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): NetworkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val info = manager.activeNetworkInfo
        // Checking for null before isConnected means a missing network and a connecting one both
        // map to DisconnectedState.
        if (info == null || !info.isConnected) return DisconnectedState
        return ConnectedState(
            when (info.type) {
                // Legacy type constants: for example, Ethernet or Bluetooth fall through to OTHER.
                android.net.ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                android.net.ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE
                else -> NetworkType.OTHER
            }
        )
    }
}
