/*
 * Carries a context and a logger; observer and tracker must be set before they are read.
 */
package app.replay

import android.content.Context
import app.content.flows.FlowObserver

internal class ReplayContext(val context: Context, val logger: Logger) {
    lateinit var observer: FlowObserver
    lateinit var tracker: ReplayTracker

}
