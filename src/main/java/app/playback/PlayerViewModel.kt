package app.playback

/**
 * The player screen's view model under the name the first commit's player jobs give it
 * (PublicIpFetcher, ...): VideoPlayerViewModel.
 */
typealias PlayerViewModel = VideoPlayerViewModel
