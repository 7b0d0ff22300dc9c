package replay

import android.content.Context
import android.net.ConnectivityManager
import app.replay.Logger

/** Tells [onNetworkChanged] whether an unmetered network is there, through the registered [networkCallback]. */
class UnmeteredNetworkListener(val context: Context, val logger: Logger) {
    var onNetworkChanged: (Boolean) -> Unit = {}
    var networkCallback: ConnectivityManager.NetworkCallback? = null
}
