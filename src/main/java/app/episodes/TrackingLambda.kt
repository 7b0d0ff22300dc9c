/*
 * Shared analytics hooks: a no-op callback and two TrackBuilder event-name setters.
 */
package app.episodes

import analytics.TrackBuilder

val NO_OP: (String) -> Unit = {}
val SEASON_CHANGE: TrackBuilder.() -> Unit = { eventName = "season.change" }
val FAVORITES_CLICK: TrackBuilder.() -> Unit = { eventName = "favorites.click" }
