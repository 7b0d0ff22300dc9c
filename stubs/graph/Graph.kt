// Stand-in for the Facebook SDK's Graph request classes (GraphRequest, GraphRequestBatch,
// GraphResponse, FacebookException, LoggingBehavior, AccessTokenManager; the SDK is not served):
// the members the app's batch-response parser uses.
package graph

import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection

class GraphException(message: String?) : RuntimeException(message)

enum class LoggingBehavior { REQUESTS, INCLUDE_RAW_RESPONSES }

class GraphRequest(val accessToken: AccessToken?, val graphPath: String?)

class GraphRequestBatch(requests: Collection<GraphRequest>) : java.util.AbstractList<GraphRequest>() {
    val requests: List<GraphRequest> = ArrayList(requests)
    val id: String = Integer.valueOf(nextId++).toString()

    override val size: Int get() = requests.size
    override fun get(index: Int): GraphRequest = requests[index]

    private companion object {
        var nextId = 0
    }
}

class GraphResponse(
    val request: GraphRequest,
    val connection: HttpURLConnection?,
    val rawResponse: String?,
    val jsonObject: JSONObject?,
    val jsonArray: JSONArray?,
    val error: FacebookRequestError?,
) {
    constructor(request: GraphRequest, connection: HttpURLConnection?, error: FacebookRequestError) :
        this(request, connection, null, null, null, error)

    constructor(request: GraphRequest, connection: HttpURLConnection?, rawResponse: String?, jsonObject: JSONObject?) :
        this(request, connection, rawResponse, jsonObject, null, null)

    constructor(
        request: GraphRequest,
        connection: HttpURLConnection?,
        rawResponse: String?,
        jsonArray: JSONArray,
        error: FacebookRequestError?,
    ) : this(request, connection, rawResponse, null, jsonArray, error)

    override fun toString(): String =
        "{Response:  responseCode: ${runCatching { connection?.responseCode ?: 200 }.getOrDefault("unknown")}, " +
            "graphObject: $jsonObject, error: $error}"
}

class AccessTokenManager private constructor() {
    var currentToken: AccessToken? = null
        private set

    /**
     * saveToCache is ignored, and the token is only held in memory. The SDK's AccessTokenManager
     * writes the token to its cache when asked and announces the change to listeners.
     */
    fun setCurrentToken(token: AccessToken?, saveToCache: Boolean) {
        currentToken = token
    }

    companion object {
        private val instance = AccessTokenManager()

        @JvmStatic
        fun getInstance(): AccessTokenManager = instance
    }
}
