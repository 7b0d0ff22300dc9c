package downloads

/**
 * What a downloaded item's play or open action is handed to: the screens' EpisodeActions, which take the
 * media a download makes (the downloads list hands its EpisodeActions on under this name).
 */
typealias MediaHandler = app.di.EpisodeActions
