// Stand-in for the Accedo One SDK's control metadata request (the SDK is not served): a
// session-authorized GET of the given URL whose JSON object is handed to the callback.
package publish

import android.content.Context
import app.api.SessionClient
import org.json.JSONObject
import parsing.MultiParser

class MetadataRequest(private val service: SessionClient, context: Context?, private val url: String) {
    fun fetch(callback: (Any) -> Any): Any {
        val response = service.newAuthorizedRequest(url).execute(service.httpClient, MultiParser(22))
        return callback(MultiParser(21).parseResponse(response) as JSONObject)
    }
}
