/*
 * Receives rrweb events as JSON strings from page scripts through the JavaScript interface, parses
 * each into an RREvent and passes it on.
 */
package app.replay

import android.webkit.JavascriptInterface
import app.dispatch.ReferenceDispatcher
import com.amplitude.sessionreplay.transform.rrweb.RREvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsBridge(webViewData: ReviewHost, private val referenceDispatcher: ReferenceDispatcher) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    @JavascriptInterface
    fun record(event: String) {
        val parsed = gson.fromJson(event, RREvent::class.java)
        A1.d_2.p(parsed)
        referenceDispatcher.invoke(parsed)
    }
}
