// Part of the backend stand-in: the playback data (data/play/playback.json) that the catalog and the
// CDN answer from: the caller's country by address, the CDN's base URL, each video's delivery
// types, countries, partner stream and key id, and the videos only the catalog has.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object PlaybackData {
    val json: JsonObject by lazy { Json.parseToJsonElement(BackendServer.dataFile("play/playback.json")).jsonObject }

    fun video(id: String): JsonObject? = json["videos"]?.jsonObject?.get(id)?.jsonObject
}
