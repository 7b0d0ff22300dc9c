package app.di

import analytics.TrackBuilder
import timber.log.Timber

/**
 * The Firebase Analytics event sink. Firebase names take "_" for ".", values are cut to 100
 * characters; an event built without a name is not sent. Events go to the app log (the Firebase
 * SDK is not in this build).
 */
class FirebaseTracker {
    fun trackEvent(name: String) = send(name, emptyMap())

    fun trackEvent(build: TrackBuilder.() -> Any?) {
        val builder = TrackBuilder().apply { build() }
        if (builder.eventName.isNotEmpty()) send(builder.eventName, builder.params)
    }

    private fun send(name: String, params: Map<String, String>) {
        val firebaseName = name.replace('.', '_')
        Timber.tag("firebase").d("%s %s", firebaseName, params.mapValues { it.value.take(100) })
    }
}

private val tracker = FirebaseTracker()

fun firebaseTracker(): FirebaseTracker = tracker
