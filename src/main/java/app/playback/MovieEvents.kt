package app.playback

// The movie screen's events, under the package the movie screen names them by (player.PlayerEvent's family).

typealias PlayerIdEvent = player.PlayerIdEvent
typealias PlayerLoadEvent = player.PlayerLoadEvent
typealias PlayerMovieEvent = player.PlayerMovieEvent
typealias PlayerResetEvent = player.PlayerResetEvent
typealias PlayerStopEvent = player.PlayerStopEvent
typealias PlayerTrackEvent = player.PlayerTrackEvent
