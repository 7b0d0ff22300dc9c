// Stand-in for the Facebook SDK's Utility (the SDK is not served): reading a reply stream and a JSON
// property that may hold non-JSON text.
package fbutil

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.InputStream

object StreamUtils {
    @JvmStatic
    fun read(stream: InputStream?): String = stream?.bufferedReader()?.use { it.readText() } ?: ""

    /**
     * The property as JSON; a string that is not JSON is wrapped as {nonJsonPropertyKey: string},
     * or is an error when no key is given. A missing property gives null.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getJsonProperty(obj: JSONObject, key: String, nonJsonPropertyKey: String?): Any? {
        var value = obj.opt(key)
        if (value is String) {
            value = JSONTokener(value).nextValue()
        }
        if (value != null && value !is JSONObject && value !is org.json.JSONArray) {
            if (nonJsonPropertyKey == null) throw JSONException("Got an unexpected non-JSON object.")
            value = JSONObject().put(nonJsonPropertyKey, value)
        }
        return value
    }
}
