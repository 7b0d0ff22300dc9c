package app.replay

import android.webkit.JavascriptInterface
import app.dispatch.ReferenceDispatcher
import app1001.common.util.SharedHelpers
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class JsBridge(host: ReviewHost, scope: ReferenceDispatcher) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * Callable from page JavaScript in a WebView. Calls arrive on a WebView background thread, not
     * the main thread.
     */
    @JavascriptInterface
    fun record(event: String) {
        val parsed = gson.fromJson(event, SharedHelpers::class.java)
        A1.d_2.p(parsed)
        // Nothing receives the parsed event, so recording always ends here.
        throw NullPointerException()
    }
}
