/*
 * Fetches the session replay config from the remote server using the manager's api key and
 * storage, the app package name and a remote key, then marks the source as remote and passes the
 * result and the loaded callback to the manager. A null result only logs a warning, and any
 * exception is logged as an error.
 */
package app.replay

import android.content.Context
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.RemoteConfig
import com.amplitude.android.sessionreplay.config.RemoteConfigServer

internal class RemoteConfigFetch(
    private val manager: ConfigManager,
    private val context: Context,
    private val remoteKey: String,
    private val onConfigLoaded: suspend (RemoteConfig?) -> Unit,
) {
    suspend fun fetch() {
        try {
            val remoteConfig =
                manager.remoteConfigServer.fetch(
                    apiKey = manager.apiKey,
                    packageName = context.packageName,
                    remoteKey = remoteKey,
                    storageProvider = manager.storage,
                )

            if (remoteConfig == null) {
                manager.sessionReplayLogger.warn { "Failed to fetch config from remote." }
                return
            } else {
                manager.sessionReplayLogger.info(ConstantSupplier.FETCHED_CONFIG_MESSAGE)
                manager.configSource = "remote"
                manager.updateConfigWithRemoteConfig(remoteConfig, onConfigLoaded)
            }
        } catch (e: Exception) {
            manager.sessionReplayLogger.error(e, ErrorMessageSupplier(e, 1))
        }
        // This runs after a caught exception too, but not after a null result, which returns
        // early.
        manager.logConfig()
    }
}
