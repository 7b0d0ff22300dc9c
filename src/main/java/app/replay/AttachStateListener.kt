package app.replay

import android.view.View
import android.webkit.WebView
import app.dispatch.ReferenceDispatcher

/**
 * A tracked WebView joining or leaving its window. Built as (view, webView, data, cleanup): when it
 * leaves, the bridge is taken off, the page's session ends and [cleanup] runs. Built as (view, data,
 * store, webView): when it joins, the bridge is put on (its events go to the [store]'s replay).
 */
class AttachStateListener(
    private val view: View,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (third is Function0<*>) return
        val webView = third as WebView
        val data = first as WebViewData
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(data, ReferenceDispatcher(second as ReplayStore)), "AmplitudeNativeSessionReplay")
        data.sessionActive = false
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val cleanup = third as? Function0<*> ?: return
        (first as WebView).removeJavascriptInterface("AmplitudeNativeSessionReplay")
        (second as WebViewData).sessionActive = false
        cleanup()
        view.removeOnAttachStateChangeListener(this)
    }
}

/** The capture's log messages, built only when logged (ReplayActionCallback's kinds). */
internal typealias DeferredLogMessage = ReplayActionCallback
