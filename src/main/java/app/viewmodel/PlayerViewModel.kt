package app.viewmodel

/** The player's view model (its state and the video error dialog) under the name its callers import. */
typealias PlayerViewModel = app.playback.VideoPlayerViewModel
