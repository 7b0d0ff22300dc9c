package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Watches the device's default network from creation until [stop]. */
class NetworkMonitor(context: Context) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = Unit
    }

    init {
        manager.registerDefaultNetworkCallback(callback)
    }

    fun stop() {
        runCatching { manager.unregisterNetworkCallback(callback) }
    }

    companion object {
        /** Held while a monitor is created. */
        @JvmField
        val lock = Any()
    }
}
