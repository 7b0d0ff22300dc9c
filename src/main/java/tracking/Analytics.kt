package tracking

import app.di.firebaseTracker
import timber.log.Timber

/** An analytics event as a screen builds it: its [name] and its parameters. */
class TrackEvent {
    var name: String = ""
    var params: MutableMap<String, String>? = LinkedHashMap()

    fun param(key: String, value: String?) {
        params?.put(key, value.orEmpty())
    }
}

/**
 * The app's analytics entry: built events go to the analytics sink (unnamed ones are dropped),
 * event objects are logged as they are.
 */
class Analytics {
    fun track(build: TrackEvent.() -> Unit) {
        val event = TrackEvent().apply(build)
        if (event.name.isEmpty()) return
        firebaseTracker().trackEvent {
            eventName = event.name
            event.params?.forEach { (key, value) -> add(key, value) }
        }
    }

    fun track(event: Any) {
        Timber.tag("analytics").d("%s", event)
    }
}

private val analytics = Analytics()

fun analytics(): Analytics = analytics
