package app.network

import android.content.Context
import app.connectivity.NetworkStatus

/** Reads the device's connectivity from Android's ConnectivityManager. */
class ConnectivityManager(val context: Context) {
    @Suppress("DEPRECATION")
    fun networkStatus(context: Context): NetworkStatus {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return if (manager.activeNetworkInfo?.isConnected == true) NetworkStatus.Available else NetworkStatus.Unavailable
    }
}
