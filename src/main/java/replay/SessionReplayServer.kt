/*
 * Posts one batch of already serialized events in a single blocking request and reports whether
 * the server accepted it. The URL goes through the local backend resolver first.
 */
package replay

import app.replay.Logger
import backend.LocalBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends stored events to the session replay API: POST {url}?device_id=&session_id=&seq_number=
 * with {"version":1,"events":[...]} and the API key as bearer token. True when accepted.
 */
class SessionReplayServer(private val logger: Logger) {
    private val client = OkHttpClient()

    fun upload(url: String, apiKey: String, deviceId: String, sessionId: Long, seq: Long, events: String): Boolean {
        // The events string is spliced in as it is, so it must already be a JSON array.
        val body = """{"version":1,"events":$events}"""
        val request = Request.Builder()
            .url(LocalBackend.resolve("$url?device_id=$deviceId&session_id=$sessionId&seq_number=$seq"))
            .header("Authorization", "Bearer $apiKey")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // A failed status and a thrown exception both log a warning and give false; use closes the
        // response once it is read.
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) logger.warn("Upload failed: ${response.code} ${response.body?.string()}")
                response.isSuccessful
            }
        } catch (e: Exception) {
            logger.warn("Connection Error: $e")
            false
        }
    }
}
