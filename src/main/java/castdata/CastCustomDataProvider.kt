package castdata

import com.brightcove.player.model.Video
import org.json.JSONObject

/** The custom data a cast load carries for the receiver, built per video. */
interface CastCustomDataProvider {
    fun toJson(video: Video): JSONObject
}
