package app.events

/** The video goes to a receiver now: the local controls have nothing to do. */
data object IsAirPlayConnected
