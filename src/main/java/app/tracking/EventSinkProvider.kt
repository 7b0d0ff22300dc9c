package app.tracking

import app.reporting.DefaultEventSink

/** Hands out the app's event sink, over its analytics. */
object EventSinkProvider {
    private val sink by lazy { DefaultEventSink(getAnalytics()) }

    fun sink(): Any = sink
}
