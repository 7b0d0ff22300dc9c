// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.Catalog (not served): looks a
// video or a playlist up in the Playback API (GET playback/v1/accounts/{account}/videos/{id},
// .../playlists/{id}) over okhttp and answers the listener on the HTTP thread, with the video (its
// sources by delivery type, its caption sources by language) or playlist, or the answer's error
// list; a request config adds query parameters (config_id) and the auth token.
package com.brightcove.player.edge

import backend.LocalBackend
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Source
import com.brightcove.player.model.SourceCollection
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class Catalog private constructor(private val accountId: String) {
    /**
     * The SDK's builder also takes a policy key through setPolicy and sends it with each request;
     * this builder has no policy key, so requests carry only the config's token, and the event
     * emitter it takes is held but never used.
     */
    class Builder(private val eventEmitter: EventEmitter, private val accountId: String) {
        fun build() = Catalog(accountId)
    }

    fun findVideoByID(videoId: String, listener: VideoListener) = findVideoByID(videoId, HttpRequestConfig.Builder().build(), listener)

    /** As above, with the request's extra query parameters and its authorization token. */
    fun findVideoByID(videoId: String, config: HttpRequestConfig, listener: VideoListener) =
        get("videos/$videoId", config, listener::onError) { listener.onVideo(toVideo(it)) }

    fun findPlaylistByID(playlistID: String, listener: PlaylistListener) =
        get("playlists/$playlistID", HttpRequestConfig.Builder().build(), listener::onError) { json ->
            listener.onPlaylist(Playlist(json.getValue("id").jsonPrimitive.content, json.getValue("videos").jsonArray.map { toVideo(it.jsonObject) }))
        }

    private fun get(path: String, config: HttpRequestConfig, onError: (List<CatalogError>) -> Unit, onFound: (JsonObject) -> Unit) {
        val url = LocalBackend.resolve("$BASE_URL/playback/v1/accounts/$accountId/$path").toHttpUrl().newBuilder()
            .apply { config.queryParameters.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
        val request = Request.Builder().url(url)
            .apply { config.brightcoveAuthorizationToken?.let { header("Authorization", "Bearer $it") } }.build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) =
                onError(listOf(CatalogError(null, null, e.toString())))

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string().orEmpty() }
                val json = runCatching { Json.parseToJsonElement(body) }.getOrNull()
                if (response.isSuccessful && json is JsonObject) onFound(json)
                else onError((json as? JsonArray)?.map { toError(it.jsonObject) }
                    ?: listOf(CatalogError("HTTP_${response.code}", null, body)))
            }
        })
    }

    private fun toVideo(json: JsonObject): Video {
        val properties = mutableMapOf<String, Any?>()
        for (key in listOf(Video.Fields.ID, Video.Fields.NAME, Video.Fields.DESCRIPTION, Video.Fields.LONG_DESCRIPTION)) {
            properties[key] = (json[key] as? JsonPrimitive)?.contentOrNull
        }
        properties[Video.Fields.DURATION] = (json[Video.Fields.DURATION] as? JsonPrimitive)?.longOrNull
        properties[Video.Fields.PUBLISHED_AT] = (json[Video.Fields.PUBLISHED_AT] as? JsonPrimitive)?.contentOrNull
        properties[Video.Fields.CUSTOM_FIELDS] =
            (json["custom_fields"] as? JsonObject)?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap<String, String>()
        val sources = (json["sources"] as? JsonArray).orEmpty().mapNotNull { source ->
            val src = (source.jsonObject["src"] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
            val type = when ((source.jsonObject["type"] as? JsonPrimitive)?.contentOrNull) {
                "application/dash+xml" -> DeliveryType.DASH
                "application/x-mpegURL", "application/vnd.apple.mpegurl" -> DeliveryType.HLS
                "video/mp4" -> DeliveryType.MP4
                else -> DeliveryType.UNKNOWN
            }
            Source(src, type)
        }
        // Sidecar captions and subtitles (the answer's text_tracks): their files by language, as the SDK parses them.
        properties[Video.Fields.CAPTION_SOURCES] = (json["text_tracks"] as? JsonArray).orEmpty().map { it.jsonObject }
            .filter { (it["kind"] as? JsonPrimitive)?.contentOrNull in setOf("captions", "subtitles") }
            .associate { it.getValue("srclang").jsonPrimitive.content to it.getValue("src").jsonPrimitive.content }
        return Video(properties, sources.groupBy { it.deliveryType }.mapValues { SourceCollection(it.key, it.value.toSet()) })
    }

    private fun toError(json: JsonObject) = CatalogError(
        (json["error_code"] as? JsonPrimitive)?.contentOrNull,
        (json["error_subcode"] as? JsonPrimitive)?.contentOrNull,
        (json["message"] as? JsonPrimitive)?.contentOrNull,
    )

    private companion object {
        const val BASE_URL = "https://edge.api.brightcove.com"
        val client = OkHttpClient()
    }
}
