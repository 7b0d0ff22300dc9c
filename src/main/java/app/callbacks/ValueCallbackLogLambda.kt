package app.callbacks

import android.webkit.WebView

/**
 * A value built only when needed; [kind] picks the call site: 16, a Compose layout node's cache
 * entry for the replay capture; 19, a log message of the result of
 * the rrweb script's evaluation in a WebView.
 */
class ValueCallbackLogLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cache entry of a Compose layout node: its modifiers' hashes and its children.
        16 -> app.replay.ComposeCacheEntry.of(first as List<Int>, second!!)
        19 -> "Session replay script evaluated in ${(first as WebView).url}: $second"
        else -> error("no log message $kind")
    }
}
