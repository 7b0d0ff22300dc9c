package movie.detail

import app.di.FirebaseTracker
import app.playback.ViewModelEventDispatcher

/** The analytics event of a favourite toggled on the movie screen. */
object Favorites {
    const val name = "favorites"
}

/** Reports [event] to the analytics. */
fun FirebaseTracker.logEvent(event: Favorites) = trackEvent(event.name)

/** Hands a player action (a recommendation's asset) to the dispatcher's target. */
fun ViewModelEventDispatcher.dispatch(event: Any?) {
    invoke(event)
}

/** Whether the movie is among the favourites (its flag, read as a call). */
fun app1001.common.domain.model.Movie.isFavorite(): Boolean = isFavorite
