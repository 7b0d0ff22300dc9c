package com.amplitude.android.sessionreplay.config

import android.content.Context
import app.replay.Logger
import app.replay.ReplayActionCallback
import replay.SessionReplayDispatchers
import replay.Storage

/**
 * Holds the configuration in force: the one the SDK was built with, updated by the remote
 * configuration (when [enableRemoteConfig]) each time it is fetched; the caller is told the old
 * and the new one.
 */
class ConfigManager(
    val apiKey: String,
    val optOut: Boolean,
    val enableRemoteConfig: Boolean,
    @Volatile var sessionReplayConfig: SessionReplayConfig,
    val remoteConfigServer: RemoteConfigServer,
    val storage: Storage,
    private val dispatchers: SessionReplayDispatchers,
    val sessionReplayLogger: Logger,
) {
    /** Where the configuration in force came from: "local" until a remote one was read. */
    @Volatile var configSource: String = "local"

    fun fetchRemoteConfig(
        context: Context,
        library: String,
        onConfigChanged: (SessionReplayConfig, SessionReplayConfig) -> Unit,
    ) {
        if (!enableRemoteConfig || optOut) return
        dispatchers.launch {
            val remote = remoteConfigServer.fetch(apiKey, context.packageName)
            if (remote == null) {
                sessionReplayLogger.warn(ReplayActionCallback(this@ConfigManager, 1))
                return@launch
            }
            sessionReplayLogger.info { "Fetched remote config ($library)" }
            configSource = "remote"
            val old = sessionReplayConfig
            val new = merged(old, remote)
            sessionReplayConfig = new
            onConfigChanged(old, new)
        }
    }

    /** [old] with what [remote] sets (privacy, and the sampling fields it names). */
    private fun merged(old: SessionReplayConfig, remote: RemoteConfig): SessionReplayConfig =
        old.copy(
            privacyConfig = remote.privacyConfig ?: old.privacyConfig,
            samplingConfig = remote.samplingConfig?.let { r ->
                SamplingConfig(
                    captureEnabled = r.captureEnabled ?: old.samplingConfig?.captureEnabled,
                    sampleRate = r.sampleRate ?: old.samplingConfig?.sampleRate,
                )
            } ?: old.samplingConfig,
        )

    /** Puts [remote] in force, then hands it to [onConfigLoaded]. */
    suspend fun updateConfigWithRemoteConfig(remote: RemoteConfig, onConfigLoaded: suspend (RemoteConfig?) -> Unit) {
        sessionReplayConfig = merged(sessionReplayConfig, remote)
        onConfigLoaded(remote)
    }

    /** Logs the configuration in force and where it came from. */
    fun logConfig() {
        sessionReplayLogger.debug { "Session replay config ($configSource): $sessionReplayConfig" }
    }
}
