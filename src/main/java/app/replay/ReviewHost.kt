package app.replay

/** The host a [JsBridge] records for: the tracked WebView's [WebViewData]. */
typealias ReviewHost = WebViewData
