/*
 * Checks whether the current default network carries the VPN transport, through a companion
 * function that needs no instance.
 */
package app.network

import android.content.Context
import android.net.NetworkCapabilities

/** Tells whether the active network goes through a VPN. */
class VPNDetector(val context: Context) {
    companion object {
        fun isVpnActive(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            // With no active network, or no capabilities for it, the answer is false.
            val network = manager.activeNetwork ?: return false
            return manager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }
}
