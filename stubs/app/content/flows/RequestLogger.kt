// Stand-in for the Facebook SDK's Logger (the SDK is not served): a formatted message of a logging
// behavior, written to the app's log.
package app.content.flows

import graph.LoggingBehavior

object RequestLogger {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, args: Array<Any>) {
        android.util.Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }
}
