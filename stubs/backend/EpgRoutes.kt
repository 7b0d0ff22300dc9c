// Part of the backend stand-in: the content API's programme guide (host ovp.example), from the
// content data's live channels and the daily schedules in data/epg/schedule.json.
// GET /api/epg/channels?locale= lists the channels (gateway item form, names in that locale);
// GET /api/epg/programmes?channelId=&from=YYYY-MM-DD&days=N&zone= gives the channel's programmes on
// those days, the schedule's times of day taken in that time zone, start and end in epoch ms.
package backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class EpgRoutes(private val next: BackendRoutes? = null) : BackendRoutes {
    private val schedules: Map<String, List<JsonObject>> by lazy {
        Json.parseToJsonElement(BackendServer.dataFile("epg/schedule.json")).jsonArray.associate { channel ->
            channel.jsonObject["channelId"]!!.jsonPrimitive.content to channel.jsonObject["programmes"]!!.jsonArray.map { it.jsonObject }
        }
    }

    override fun handle(request: BackendRequest): BackendResponse? = when (request.path) {
        "/api/epg/channels" -> channels(request.query["locale"] ?: "en")
        "/api/epg/programmes" -> programmes(request)
        else -> next?.handle(request)
    }

    private fun channels(locale: String): BackendResponse {
        val channels = ContentData.entries.values.filter { it.kind == "live" }
        return BackendResponse(200, buildJsonArray {
            channels.forEach { entry ->
                add(buildJsonObject {
                    put("id", entry.id)
                    put("name", entry.title(locale))
                    put("assettypeinternal", entry.kind)
                    put("imagelandscape", entry.images()["landscape"].orEmpty())
                    put("isFamilySafe", entry.text("familySafe") == "true")
                    put("requiredPackage", entry.text("requiredPackage")?.toInt() ?: 0)
                    put("reverseOrder", false)
                })
            }
        }.toString())
    }

    private fun programmes(request: BackendRequest): BackendResponse {
        val channelId = request.query["channelId"] ?: return error(400, "channelId is required")
        if (ContentData.entries[channelId]?.kind != "live") return error(404, "unknown channel $channelId")
        val from = runCatching { LocalDate.parse(request.query["from"]) }.getOrNull() ?: return error(400, "from must be a date")
        val days = request.query["days"]?.toIntOrNull()?.takeIf { it in 1..31 } ?: return error(400, "days must be 1 to 31")
        val zone = runCatching { ZoneId.of(request.query["zone"] ?: "UTC") }.getOrNull() ?: return error(400, "unknown zone")
        val schedule = schedules[channelId].orEmpty()
        return BackendResponse(200, buildJsonArray {
            for (day in 0 until days) {
                val date = from.plusDays(day.toLong())
                schedule.forEach { programme ->
                    val start = date.atTime(LocalTime.parse(programme["start"]!!.jsonPrimitive.content)).atZone(zone)
                    val end = start.plusMinutes(programme["minutes"]!!.jsonPrimitive.int.toLong())
                    add(buildJsonObject {
                        put("id", "${programme["id"]!!.jsonPrimitive.content}-$date")
                        put("title", programme["title"]!!.jsonPrimitive.content)
                        put("channelId", channelId)
                        put("startTime", start.toInstant().toEpochMilli())
                        put("endTime", end.toInstant().toEpochMilli())
                    })
                }
            }
        }.toString())
    }

    private fun error(status: Int, message: String) =
        BackendResponse(status, buildJsonObject { put("error", message) }.toString())
}
