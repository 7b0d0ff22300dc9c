package app.favorites

/** Asks the favourites' listener to load the favourites again (handed to it by a deferred call). */
data object FavoritesRefresh
