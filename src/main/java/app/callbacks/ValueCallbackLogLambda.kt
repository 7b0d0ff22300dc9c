package app.callbacks

import android.webkit.WebView

/**
 * A log message built only when its level is on; [kind] picks the call site: 19, the result of
 * the rrweb script's evaluation in a WebView.
 */
class ValueCallbackLogLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> "Session replay script evaluated in ${(first as WebView).url}: $second"
        else -> error("no log message $kind")
    }
}
