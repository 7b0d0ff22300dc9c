// Part of the backend stand-in: the video catalog's Playback API (host edge.api.brightcove.com),
// GET /playback/v1/accounts/{account}/videos/{id}, answered from the content data files: the video
// with its custom fields as the app's mappers read them, or the API's error list for an unknown id;
// and GET .../playlists/{id}, where each season is the playlist of its episodes, in order, and each
// show the playlist of its seasons; playlist rec-{id}: the movies and shows sharing a genre with {id};
// playlist schedule-{channel}: the channel's daily programmes (data/details/schedule.json), each
// with its start as the time of day (1001starttime, HH:mm) and its duration.
// Playback data (data/play/playback.json): each video's sources (DASH and HLS on the CDN, or the
// delivery types listed for it) and text tracks (captions and subtitles by language), videos the
// catalog has beyond the content files (catalogOnly) and, for a video sold only in some countries,
// the API's CLIENT_GEO error when the caller's address is in another country.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CatalogRoutes : BackendRoutes {
    private val videoPath = Regex("^/playback/v1/accounts/([^/]+)/videos/([^/]+)$")
    private val playlistPath = Regex("^/playback/v1/accounts/([^/]+)/playlists/([^/]+)$")

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET") return null
        playlistPath.find(request.path)?.groupValues?.get(2)?.let { return playlist(it, request.header("Host")) }
        val id = videoPath.find(request.path)?.groupValues?.get(2) ?: return null
        val entry = ContentData.entries[id] ?: catalogOnly[id] ?: return notFound("VIDEO_NOT_FOUND")
        val countries = PlaybackData.video(id)?.get("countries")?.jsonArray?.map { it.jsonPrimitive.content }
        val country = (PlaybackData.json["clientCountries"]?.jsonObject?.get(request.remoteAddress) as? JsonPrimitive)?.content
        if (countries != null && country !in countries) return BackendResponse(403, buildJsonArray {
            add(buildJsonObject {
                put("error_code", "ACCESS_DENIED"); put("error_subcode", "CLIENT_GEO")
                put("message", "Access to this resource is forbidden by access policy.")
            })
        }.toString())
        return BackendResponse(200, video(entry, request.header("Host")).toString())
    }

    private fun playlist(id: String, host: String?): BackendResponse {
        if (id.startsWith("rec-")) return recommendations(id, id.removePrefix("rec-"), host)
        if (id.startsWith("schedule-")) return schedule(id, id.removePrefix("schedule-"))
        val season = ContentData.entries[id]?.takeIf { it.kind == "season" || it.kind == "container" } ?: return notFound("RESOURCE_NOT_FOUND")
        val episodes = if (season.kind == "container") {
            ContentData.entries.values.filter { it.kind == "season" && it.show === season.json }
        } else {
            ContentData.entries.values.filter { it.kind == "episode" && it.season === season.json }
        }
        return BackendResponse(200, buildJsonObject {
            put("id", id)
            put("name", season.title("en"))
            put("videos", buildJsonArray { episodes.forEach { add(video(it, host)) } })
        }.toString())
    }

    private fun recommendations(playlistId: String, id: String, host: String?): BackendResponse {
        val genres = ContentData.entries[id]?.list("genres") ?: return notFound("RESOURCE_NOT_FOUND")
        val related = ContentData.entries.values.filter {
            (it.kind == "movie" || it.kind == "container") && it.id != id && it.list("genres").any { genre -> genre in genres }
        }
        return BackendResponse(200, buildJsonObject {
            put("id", playlistId)
            put("videos", buildJsonArray { related.forEach { add(video(it, host)) } })
        }.toString())
    }

    private fun schedule(playlistId: String, channelId: String): BackendResponse {
        val channel = ContentData.entries[channelId]?.takeIf { it.kind == "live" } ?: return notFound("RESOURCE_NOT_FOUND")
        val slots = Json.parseToJsonElement(BackendServer.dataFile("details/schedule.json")).jsonObject[channelId]?.jsonArray.orEmpty()
        return BackendResponse(200, buildJsonObject {
            put("id", playlistId)
            put("videos", buildJsonArray {
                slots.forEach { slot ->
                    val json = slot.jsonObject
                    add(buildJsonObject {
                        put("id", json.getValue("id").jsonPrimitive.content)
                        put("name", json.getValue("title").jsonPrimitive.content)
                        put("description", json["description"]?.jsonPrimitive?.content.orEmpty())
                        put("duration", json.getValue("duration").jsonPrimitive.long)
                        put("custom_fields", buildJsonObject {
                            put("1001assettypeinternal", "program")
                            put("1001seriesid", channel.id)
                            put("1001starttime", json.getValue("start").jsonPrimitive.content)
                            put("required_package", channel.inherited("requiredPackage") ?: "0")
                        })
                    })
                }
            })
        }.toString())
    }

    private fun notFound(code: String) = BackendResponse(404, buildJsonArray {
        add(buildJsonObject { put("error_code", code); put("message", "The designated resource was not found.") })
    }.toString())

    internal fun video(entry: ContentEntry, host: String?) = buildJsonObject {
        put("id", entry.id)
        put("name", entry.title("en"))
        put("description", entry.text("description").orEmpty())
        put("long_description", entry.text("description").orEmpty())
        put("duration", entry.text("duration")?.toLong() ?: 0L)
        entry.inherited("publishedAt")?.let { put("published_at", it) }
        put("custom_fields", buildJsonObject {
            customFields(entry).forEach { (key, value) -> put(key, JsonPrimitive(value)) }
            streamFields(entry.id, host).forEach { (key, value) -> put(key, JsonPrimitive(value)) }
        })
        put("sources", buildJsonArray { sources(entry.id).forEach { (type, src) -> add(buildJsonObject { put("type", type); put("src", src) }) } })
        put("text_tracks", JsonArray(textTracks(entry.id)))
    }

    /** The video's sidecar text tracks (its playback data's textTracks), each a WebVTT file on the CDN. */
    private fun textTracks(id: String) = PlaybackData.video(id)?.get("textTracks")?.jsonArray.orEmpty().map { track ->
        val language = track.jsonObject.getValue("srclang").jsonPrimitive.content
        val cdn = PlaybackData.json["cdn"]!!.jsonPrimitive.content
        JsonObject(track.jsonObject + mapOf("src" to JsonPrimitive("$cdn/$id/$language.vtt"), "mime_type" to JsonPrimitive("text/webvtt")))
    }

    /** Videos the catalog has that no CMS page lists (data/play's catalogOnly), as movies. */
    private val catalogOnly by lazy {
        PlaybackData.json["catalogOnly"]?.jsonArray.orEmpty().map { ContentEntry("movie", it.jsonObject) }.associateBy { it.id }
    }

    /**
     * A partner's DRM stream (external_source, e.g. starzplay): its streaming details, the manifest
     * on this server's CDN (cdn.example, addressed through the host the caller reached), and the
     * partner's own page for it (external_url, e.g. a TOD title) where the data gives one.
     */
    private fun streamFields(id: String, host: String?): Map<String, String> {
        val video = PlaybackData.video(id) ?: return emptyMap()
        val source = (video["external_source"] as? JsonPrimitive)?.content ?: return emptyMap()
        return listOfNotNull(
            "external_source" to source,
            video["external_url"]?.let { "external_url" to it.jsonPrimitive.content },
            "mpeg_streaming_details" to buildJsonObject {
                put("streamingUrl", "http://$host/cdn.example/videos/$id/manifest.mpd")
                put("protectionScheme", video["protectionScheme"]?.jsonPrimitive?.content)
                put("pid", video["pid"]?.jsonPrimitive?.content)
            }.toString(),
        ).toMap()
    }

    /** The video's sources by MIME type: DASH and HLS, or the delivery types its playback data lists. */
    private fun sources(id: String): List<Pair<String, String>> {
        val cdn = PlaybackData.json["cdn"]!!.jsonPrimitive.content
        val delivery = PlaybackData.video(id)?.get("delivery")?.jsonArray?.map { it.jsonPrimitive.content } ?: listOf("dash", "hls")
        return delivery.map {
            when (it) {
                "dash" -> "application/dash+xml" to "$cdn/$id/manifest.mpd"
                else -> "application/x-mpegURL" to "$cdn/$id/master.m3u8"
            }
        }
    }

    private fun customFields(entry: ContentEntry): Map<String, String> = buildMap {
        put("1001assettypeinternal", entry.kind)
        put("required_package", entry.inherited("requiredPackage") ?: "0")
        put("is_family_safe", if (entry.inherited("familySafe") == "true") "yes" else "no")
        entry.list("genres").takeIf { it.isNotEmpty() }?.let { put("1001genre", it.joinToString(",")) }
        entry.list("actors").takeIf { it.isNotEmpty() }?.let { put("1001actors", it.joinToString(",")) }
        entry.list("directors").takeIf { it.isNotEmpty() }?.let { put("1001directors", it.joinToString(",")) }
        entry.inherited("country")?.let { put("1001origin", it) }
        entry.inherited("year")?.let { put("1001assetyear", it) }
        entry.inherited("rating")?.let { put("1001ratingmpaa", it) }
        entry.images().forEach { (kind, file) -> put("1001image$kind", file) }
        entry.text("type")?.let { put("1001assettypeexternal", it) }
        entry.text("trailerId")?.let { put("1001trailerid", it) }
        entry.text("live")?.let { put("is_live", it) }
        entry.show?.let { put("1001seriesid", (it["id"] as JsonPrimitive).content) }
        when (entry.kind) {
            "season" -> put("1001seasonnumber", entry.text("number")!!)
            "episode" -> {
                put("1001seasonid", (entry.season!!["id"] as JsonPrimitive).content)
                put("1001seasonnumber", (entry.season["number"] as JsonPrimitive).content)
                put("1001episodenumber", entry.text("number")!!)
            }
        }
    }
}
