package app.cms.data

import app.control.serializer.RawConfig
import org.json.JSONObject
import app.api.SessionClient
import publish.MetadataRequest
import serialization.json
import timber.log.Timber

/**
 * Loads raw JSON metadata from the control service and maps it to [RawConfig].
 */
internal class MetadataLoader(
    private val repository: ContentRepository
) {
    suspend fun load(): Result<RawConfig> = runCatching {
        try {
            val service = repository.controlService
            // Requires the control service to be the SessionClient; any other type throws here.
            val baseUrl = (service as SessionClient).baseUrl
            val url = "$baseUrl/metadata/"
            val request = MetadataRequest(service, repository.appContext, url)
            // The callback returns the response unchanged; a response that is not a JSONObject
            // fails the cast.
            val res = request.fetch { response -> response } as JSONObject
            json.decodeFromString(RawConfig.serializer(), res.toString())
        } catch (e: Throwable) {
            Timber.tag("runCatchingWithLog")
            Timber.d(e, "Error: %s", e.message)
            throw e
        }
    }
}
