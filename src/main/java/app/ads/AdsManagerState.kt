package app.ads

/** The connected state of the player's connectionState, under the name the player's listeners test it by. */
typealias AdsManagerState = app.connection.AdsManagerState
