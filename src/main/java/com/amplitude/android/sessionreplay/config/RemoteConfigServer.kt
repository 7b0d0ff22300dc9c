/*
 * Fetches and parses the session replay remote configuration. The four-argument fetch only
 * forwards to the three-argument one, which builds the GET request, runs it blocking on the
 * calling thread and maps the JSON into a RemoteConfig. Every failure path returns null.
 */
package com.amplitude.android.sessionreplay.config

import app.replay.Logger
import app.replay.ReplayActionCallback
import backend.LocalBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import server.ServerZone

/**
 * Reads the session replay part of the remote configuration:
 * GET {host}/config?api_key=&config_keys=sessionReplay, whose
 * configs.sessionReplay has sr_sampling_config {capture_enabled, sample_rate} and
 * sr_privacy_config {defaultMaskLevel}. Null when it cannot be read.
 */
class RemoteConfigServer(private val serverZone: ServerZone, private val logger: Logger) {
    /**
     * One HTTP client is shared by all fetches of this instance.
     */
    private val client = OkHttpClient()

    /** As [fetch], with the config key named by the caller; the config is read fresh, not from [storageProvider]. */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(apiKey: String, packageName: String, remoteKey: String, storageProvider: replay.Storage): RemoteConfig? =
        fetch(apiKey, packageName, remoteKey)

    fun fetch(apiKey: String, packageName: String, remoteKey: String = "sessionReplay"): RemoteConfig? {
        // The EU zone picks the EU host; every other zone uses the default host.
        val host = if (serverZone == ServerZone.EU) "https://sr-client-cfg.eu.amplitude.com" else "https://sr-client-cfg.amplitude.com"
        val request = Request.Builder()
            .url(LocalBackend.resolve("$host/config?api_key=$apiKey&config_keys=$remoteKey&package=$packageName"))
            .get()
            .build()
        // Any exception thrown in the block, including a JSON value of the wrong type, is logged
        // and turned into null.
        return try {
            // use closes the response on every path, the early returns included.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    logger.warn(ReplayActionCallback(response, 3))
                    return null
                }
                // A missing body returns null; a body that is not a JSON object throws and is
                // caught below.
                val root = JsonParser.parseString(response.body?.string() ?: return null).asJsonObject
                // Without a configs object holding remoteKey, there is no configuration at all.
                val config = root.getAsJsonObject("configs")?.getAsJsonObject(remoteKey) ?: return null
                // Each section is optional: a missing section leaves its field null, so merging
                // keeps the old value for that part.
                RemoteConfig(
                    samplingConfig = config.obj("sr_sampling_config")?.let {
                        SamplingConfig(
                            captureEnabled = it.get("capture_enabled")?.asBoolean,
                            sampleRate = it.get("sample_rate")?.asDouble,
                        )
                    },
                    privacyConfig = config.obj("sr_privacy_config")?.get("defaultMaskLevel")?.asString?.let { level ->
                        MaskLevel.values().firstOrNull { it.name.equals(level, ignoreCase = true) }?.let { PrivacyConfig(it) }
                    },
                )
            }
        } catch (e: Exception) {
            logger.warn("Error updating config from remote: $e")
            null
        }
    }

    /**
     * Returns null both when the field is absent and when it is not an object, for example a
     * string.
     */
    private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
}
