package app.showdetail

/** What the show screen sends its view model. */
sealed interface ShowEvent

/** Load the show (or the linked episode's show) again. */
data object ShowRefreshEvent : ShowEvent

/** The screen took the pending refresh: clear the refresh flag. */
data object ShowLoadEvent : ShowEvent
