package app.events

/** The player's link to a cast receiver came up ([connected]) or went down. */
data class OnConnected(val connected: Boolean)
