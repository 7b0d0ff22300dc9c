package playback

/** The movie screen's state (player.PlayerState), under the package the player's top bar names it by. */
typealias PlayerState = player.PlayerState
