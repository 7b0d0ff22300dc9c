// Part of the backend stand-in: the video CDN (host cdn.example): GET /videos/{id}/manifest.mpd, the
// MPEG-DASH manifest of a catalog video: one video Representation per rendition of the playback
// data's ladder (data/play/playback.json's renditions, by height), with its Widevine
// ContentProtection (cenc:default_KID) when the playback data gives the video a key id.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

class CdnRoutes : BackendRoutes {
    private val manifestPath = Regex("^/videos/([^/]+)/manifest.mpd$")

    override fun handle(request: BackendRequest): BackendResponse? {
        if (request.method != "GET") return null
        val id = manifestPath.find(request.path)?.groupValues?.get(1) ?: return null
        val video = PlaybackData.video(id) ?: JsonObject(emptyMap()).takeIf { id in ContentData.entries }
            ?: return BackendResponse(404, "not found", "text/plain")
        val kid = (video["kid"] as? JsonPrimitive)?.content
        val protection = if (kid == null) "" else """
      <ContentProtection schemeIdUri="urn:mpeg:dash:mp4protection:2011" value="cenc" cenc:default_KID="$kid"/>
      <ContentProtection schemeIdUri="urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"/>"""
        val representations = PlaybackData.json.getValue("renditions").jsonArray.joinToString("") {
            val height = it.jsonPrimitive.int
            """
      <Representation id="video-$height" bandwidth="${height * 2800}" width="${height * 16 / 9}" height="$height">
        <BaseURL>video-$height.mp4</BaseURL>
      </Representation>"""
        }
        return BackendResponse(200, """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" type="static" profiles="urn:mpeg:dash:profile:isoff-on-demand:2011">
  <Period>
    <AdaptationSet mimeType="video/mp4">$protection$representations
    </AdaptationSet>
  </Period>
</MPD>
""", "application/dash+xml")
    }
}
