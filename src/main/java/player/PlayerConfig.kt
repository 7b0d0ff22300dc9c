package player

import android.content.Context
import castdata.CastCustomDataProvider
import com.brightcove.player.model.Video
import org.json.JSONObject

/**
 * What the player (and a cast receiver) needs to play a catalog video: the Brightcove account and
 * policy key, the app's id and the playback token. As the cast custom data it goes with the video.
 */
class PlayerConfig : CastCustomDataProvider {
    var context: Context? = null
    var accountId: String = ""
    var policyKey: String = ""
    var applicationId: String = ""
    var token: String? = null

    override fun toJson(video: Video): JSONObject = JSONObject()
        .put("videoId", video.id)
        .put("accountId", accountId)
        .put("policyKey", policyKey)
        .put("applicationId", applicationId)
        .put("token", token ?: JSONObject.NULL)
}
