package app.replay

/**
 * A tracked WebView's replay state: the URL the rrweb script was injected for, and whether the
 * page's recording session is active (false makes the next snapshot inject the script again).
 */
class WebViewData {
    var url: String? = null
    var sessionActive: Boolean = false
}
