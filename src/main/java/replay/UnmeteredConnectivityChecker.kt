package replay

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.replay.Logger

/** Whether the network can be asked about at all: the app holds ACCESS_NETWORK_STATE. */
class UnmeteredConnectivityChecker(context: Context, logger: Logger) {
    val canCheck: Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
}
