package replay

import android.content.Context
import app.replay.Logger

/** Hands the rrweb events a recorded WebView sends over its script bridge to the session's store. */
class WebViewManager(
    val storeEvents: (List<RREvent>) -> Unit,
    val logger: Logger,
    val context: Context,
)
