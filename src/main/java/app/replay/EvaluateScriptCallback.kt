/*
 * Handles the result of a script run in a WebView: logs it, then marks that WebView's tracked
 * session active only when the result is exactly "true".
 */
package app.replay

import android.webkit.ValueCallback
import android.webkit.WebView
import app.callbacks.ValueCallbackLogLambda

class EvaluateScriptCallback(
    val webViewTracker: ReplayStore,
    val webViewData: WebViewData,
    val webView: WebView,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        webViewTracker.logger.debug(ValueCallbackLogLambda(19, webView, value))

        webViewData.sessionActive = value == "true"
    }
}
