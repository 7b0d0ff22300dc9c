package app.navigation

/**
 * Why playback stopped, as the player screen reports it (VideoPlayerViewModel.updateNavigation):
 * player failures by their cause here, catalog and connection outcomes in playerui.
 */
interface PlaybackErrorType {
    data object Default : PlaybackErrorType
    data object AdNetwork : PlaybackErrorType
    data object BehindLiveWindow : PlaybackErrorType
    data object AdPlayback : PlaybackErrorType
}
