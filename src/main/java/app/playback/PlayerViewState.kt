package app.playback

import app1001.common.domain.model.Media
import castdata.CastCustomData
import castmodel.CastConnectionState
import localization.Localization
import theme.PlayerTheme
import app.navigation.PlaybackErrorType
import videostate.VideoStates

/**
 * Screen state for the player. Before any media loads there are no track lists, the subtitle and
 * quality indices sit at -1 (no valid position in any list), and the audio index starts at 0.
 * startWatchingTime also starts at -1. Each field is a val, so every change needs a copy.
 */
data class PlayerViewState(
    val theme: PlayerTheme = PlayerTheme(),
    val introStartTimeMs: Long = 0L,
    val introEndTimeMs: Long = 0L,
    val creditStartTimeMs: Long = 0L,
    val isError: Boolean = false,
    val isTrailer: Boolean = false,
    val localeCode: String = "",
    val startWatchingTime: Long = -1L,
    val selectedSubtitleTrackIndex: Int = -1,
    val subtitleTracks: List<TrackData> = emptyList(),
    val selectedVideoQualityIndex: Int = -1,
    val qualityTracks: List<TrackData> = emptyList(),
    val selectedAudioTrackIndex: Int = 0,
    val audioTracks: List<Pair<String?, String?>> = emptyList(),
    val audioTracksKeys: List<String> = emptyList(),
    val mediaControlVisibility: Boolean = false,
    val localization: Localization = Localization.default,
    val skipIntroButtonVisibility: Boolean = false,
    val nextEpisodeCounterVisibility: Boolean = false,
    val timeRemainingForNextEpisodeSec: Int = 0,
    val isAutoPlayNext: Boolean = true,
    val isLiveContent: Boolean = false,
    val isWideContent: Boolean = false,
    val isStarzplayContent: Boolean = false,
    val isStarzplayCastingLimitationShow: Boolean = false,
    val showAdsControls: Boolean = false,
    val adPlaying: Boolean = false,
    val adMute: Boolean = false,
    val adDuration: Double = 0.0,
    val currentAdPosition: Int = 0,
    val totalAds: Int = 0,
    val adProgress: Int = 0,
    val kid: String = "",
    val starzplayToken: String = "",
    val showTitle: String = "",
    val adTagUrl: String = "",
    val showTrackSelectorDialog: Boolean = false,
    val showAdCloseButton: Boolean = false,
    val castCustomData: CastCustomData? = null,
    val media: Media? = null,
    val currentLanguage: String = "",
    val videoState: PlaybackErrorType = VideoStates.PLAYER_LOAD_ERROR,
    val networkAvailable: Boolean = true,
    val showVideoErrorDialog: Boolean = false,
    val myIPAddress: String = "",
    val ispName: String = "",
    /** A live stream: no time labels, and the seek bar hides. */
    val isLive: Boolean = false,
    /** The media controls show no seek bar. */
    val hideSeekBar: Boolean = false,
    /** The ad tag (VAST URL) for this media: the configuration's template with its macros filled. */
    val googleImaCustomVast: String = "",
    /** The Cast session's connection, for the top bar's cast button. */
    val castButtonState: CastConnectionState = CastConnectionState.UNKNOWN,
) {
    /** The controls' colours: the theme's. */
    val colors: PlayerTheme get() = theme
}
