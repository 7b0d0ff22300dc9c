package replay

import android.net.ConnectivityManager
import android.net.Network

/** The callback for unmetered networks: one available means unmetered, its loss metered. */
class UnmeteredNetworkCallback(private val listener: UnmeteredNetworkListener, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = listener.onNetworkChanged(true)

    override fun onLost(network: Network) = listener.onNetworkChanged(false)
}
