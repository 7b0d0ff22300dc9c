package player

import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie

/** What the movie screen sends its view model. */
sealed interface PlayerEvent

/** The screen is left: stop. */
data object PlayerStopEvent : PlayerEvent

/** Download [movie]. */
data class PlayerMovieEvent(val movie: Movie) : PlayerEvent

/** Pause the download of [item]. */
data class PlayerIdEvent(val item: MediaAsset) : PlayerEvent

/** The first watch was handled: clear the flag. */
data object PlayerResetEvent : PlayerEvent

/** Load the movie (again, e.g. for a new package). */
data object PlayerLoadEvent : PlayerEvent

/** The trailer of [movie] is played. */
data class PlayerTrackEvent(val movie: Movie) : PlayerEvent

/** Stop the load under way. */
data object PlayerCancelEvent : PlayerEvent
