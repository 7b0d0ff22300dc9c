/*
 * Reads the control service's assets and metadata. Each call casts the service to SessionClient,
 * requests a path under its base URL, and decodes the returned JSON text with the shared json into
 * ConfigAssets or RawConfig.
 */
package app.cms.data

import app.api.SessionClient
import app.control.serializer.ConfigAssets
import app.control.serializer.RawConfig
import control.ControlService
import org.json.JSONObject
import parsing.MultiParser
import publish.MetadataRequest
import serialization.json

/** The application assets of the control service: GET {base}/asset. */
internal fun ControlService.getApplicationConfiguration(): ConfigAssets {
    val client = this as SessionClient
    val response = client.newAuthorizedRequest("${client.baseUrl}/asset").execute(client.httpClient, MultiParser(22))
    return json.decodeFromString(ConfigAssets.serializer(), response.body)
}

/** The control metadata: GET {base}/metadata/. */
internal fun ControlService.getSettings(): RawConfig {
    val client = this as SessionClient
    // The org.json result is turned back into text so kotlinx serialization can decode it.
    val metadata = MetadataRequest(client, null, "${client.baseUrl}/metadata/").fetch { it } as JSONObject
    return json.decodeFromString(RawConfig.serializer(), metadata.toString())
}
