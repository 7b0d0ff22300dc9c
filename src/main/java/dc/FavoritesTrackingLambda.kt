/*
 * Supplies enter-page tracking for favorites as two shared instances. Dispose, when invoked,
 * fetches the tracker from TrackerLocator and tracks with Enter, which names the event
 * favorites.enter-page on the TrackEventBuilder it receives.
 */
package dc

import Fb.DisposeResult
import h3.TrackEventBuilder
import h3.TrackerImpl
import h3.name
import w6.TrackerLocator

/** Tracks entering the favorites page. */
class FavoritesTrackingLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(other: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 expects a TrackEventBuilder; any other argument fails this cast.
                val t = other as TrackEventBuilder
                t.name = "favorites.enter-page"
                return Unit
            }

            else -> {
                val tracking = TrackerLocator.tracker()
                val container = Enter
                (tracking as TrackerImpl).track(container)
                return DisposeResult(1)
            }
        }
    }

    companion object {
        val Enter = FavoritesTrackingLambda(0)

        val Dispose = FavoritesTrackingLambda(1)
    }
}
