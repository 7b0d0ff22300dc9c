// Stand-in for the Amplitude Android SDK's client (R8's V4.c_2; the SDK is not served): it holds its
// scope and dispatchers (c, d) as the SDK does, the user id its identity state keeps, the plugins
// added to it (a), its device id (a random one a client) and session id (the set-up's time), sets up
// the plugins that take the client (the session replay plugin, d5.j_2) when its set-up finishes (c),
// flushes (its plugins too) when the app leaves the foreground, as the SDK does (flushEventsOnClose),
// and writes each tracked event (i) to the app log under the tag "amplitude".
package V4

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import c5.g_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("UNUSED_PARAMETER")
class c_2(
    val configuration: f_2,
    val state: g_2,
    @JvmField val c: CoroutineScope,
    @JvmField val d: CoroutineDispatcher,
    networkDispatcher: CoroutineDispatcher,
    storageDispatcher: CoroutineDispatcher,
) {
    /** The activity callbacks the client registers for autocapture (none in this stand-in). */
    @JvmField
    val p: Application.ActivityLifecycleCallbacks? = null

    private val plugins = mutableListOf<Any>()

    private var built = false

    val deviceId: String = java.util.UUID.randomUUID().toString()

    var sessionId: Long = -1L
        private set

    /** Adds a plugin. */
    fun a(plugin: Any) {
        plugins += plugin
    }

    /** Finishes the set-up: events are sent from now on. */
    fun c() {
        built = true
        sessionId = System.currentTimeMillis()
        plugins.filterIsInstance<d5.j_2>().forEach { it.setup(this) }
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_PAUSE) flush() })
    }

    /** Sends what is queued (nothing is queued here: events are written as they come). */
    fun flush() {
        Timber.tag("amplitude").d("flush")
        plugins.filterIsInstance<d5.j_2>().forEach { it.flush() }
    }

    fun track(eventType: String, eventProperties: Map<String, Any?>?) {
        if (!built) return
        Timber.tag("amplitude").d("%s %s user=%s", eventType, eventProperties.orEmpty(), state.userId)
    }

    companion object {
        /** track(eventType, eventProperties, options) with its defaults (bit 2: no options). */
        @JvmStatic
        fun i(amplitude: c_2, eventType: String, eventProperties: Map<String, Any?>?, defaults: Int) =
            amplitude.track(eventType, eventProperties)
    }
}
