package counters

/** The user's favourites count, reported by the screen of [source]. */
data class FavoritesCountEvent(val count: Int, val source: Int)
