/*
 * Holds the player screen's whole UI state as one immutable value: intro and credit markers, track
 * lists and their selected indices, ad progress, cast and network status, error dialogs and the
 * current media. Each change is a new copy of the value. The companion's static copy takes every
 * updatable field at once with two bitmasks, so one call can change some fields and keep the rest
 * from the old state.
 */
package app.playback

import app1001.common.domain.model.Media
import castdata.CastCustomData
import castmodel.CastConnectionState
import localization.Localization
import theme.PlayerTheme
import app.navigation.PlaybackErrorType
import videostate.VideoStates

/**
 * Every field has a default, so PlayerViewState() is the state before any media arrives. The
 * subtitle and video-quality indices and startWatchingTime start at -1, the audio index starts at
 * 0, isAutoPlayNext and networkAvailable start true, and videoState starts as
 * VideoStates.PLAYER_LOAD_ERROR.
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
    /** The playhead (ms), as the player last reported it. */
    val playerPosition: Int = 0,
    /** The video waits for data. */
    val isBuffering: Boolean = false,
    /** No media yet. */
    val isLoading: Boolean = false,
    /** The video goes to a cast receiver. */
    val isChromecastConnected: Boolean = false,
    /** The media's title (its show's, for an episode without one). */
    val title: String = "",
    /** Where the DRM stream's license comes from. */
    val licenseUrl: String = "",
    /** The content is restricted: its DRM failures are RestrictedError. */
    val isRestricted: Boolean = false,
) {
    /** The controls' colours: the theme's. */
    val colors: PlayerTheme get() = theme

    // The fields declared after ispName, from isLive to isRestricted, have no parameter in the
    // copy below. Like those the KDoc lists, they always come over from state unchanged.
    companion object {
        /**
         * The compiled copy as StateUpdater calls it: [state] with the fields whose bit (field
         * order above, theme bit 0; [mask2] from field 32) is clear taken from the arguments. It
         * takes no theme, localization, adMute, showAdCloseButton or videoState: those stay.
         */
        @JvmStatic
        fun copy(
            state: PlayerViewState, introStartTimeMs: Long, introEndTimeMs: Long, creditStartTimeMs: Long, isError: Boolean,
            isTrailer: Boolean, localeCode: String?, startWatchingTime: Long, selectedSubtitleTrackIndex: Int,
            subtitleTracks: List<TrackData>?, selectedVideoQualityIndex: Int, qualityTracks: List<TrackData>?,
            selectedAudioTrackIndex: Int, audioTracks: List<Pair<String?, String?>>?, audioTracksKeys: List<String>?,
            mediaControlVisibility: Boolean, skipIntroButtonVisibility: Boolean, nextEpisodeCounterVisibility: Boolean,
            timeRemainingForNextEpisodeSec: Int, isAutoPlayNext: Boolean, isLiveContent: Boolean, isWideContent: Boolean,
            isStarzplayContent: Boolean, isStarzplayCastingLimitationShow: Boolean, showAdsControls: Boolean, adPlaying: Boolean,
            adDuration: Double, currentAdPosition: Int, totalAds: Int, adProgress: Int, kid: String?, starzplayToken: String?,
            showTitle: String?, adTagUrl: String?, showTrackSelectorDialog: Boolean, castCustomData: CastCustomData?,
            media: Media?, currentLanguage: String?, networkAvailable: Boolean, showVideoErrorDialog: Boolean,
            myIPAddress: String?, ispName: String?, mask1: Int, mask2: Int,
        ): PlayerViewState {
            // Reads the field's bit: bits 0 to 31 come from mask1, and bits 32 and up come from
            // mask2 shifted down by 32. A clear bit picks the argument and a set bit keeps state's
            // value. Example: mask1 = 6 sets bits 1 and 2, so introStartTimeMs and introEndTimeMs
            // stay as in state, while creditStartTimeMs (bit 3) takes its argument. Bit 33
            // (starzplayToken) tests mask2 shr 1. With both masks 0, every listed field takes its
            // argument.
            fun <T> pick(bit: Int, value: T, kept: T): T =
                if ((if (bit < 32) mask1 shr bit else mask2 shr (bit - 32)) and 1 == 0) value else kept
            // Inside with(state), `this` is state, so this.x is the old field value, while a bare
            // name means the function parameter, which shadows the receiver's property. The
            // named-argument copy call resolves to state's own data-class copy, because state is
            // the innermost receiver.
            return with(state) {
                // A clear bit on a String or List field requires that argument to be non-null, or
                // the `!!` throws NullPointerException. A set bit keeps the old non-null field, so
                // the argument may then be null. castCustomData and media have no `!!`, so a clear
                // bit with a null argument sets them to null. Bits 0, 16, 27, 37 and 41 are never
                // tested, so whatever mask1 or mask2 holds there changes nothing.
                copy(
                    introStartTimeMs = pick(1, introStartTimeMs, this.introStartTimeMs),
                    introEndTimeMs = pick(2, introEndTimeMs, this.introEndTimeMs),
                    creditStartTimeMs = pick(3, creditStartTimeMs, this.creditStartTimeMs),
                    isError = pick(4, isError, this.isError), isTrailer = pick(5, isTrailer, this.isTrailer),
                    localeCode = pick(6, localeCode, this.localeCode)!!,
                    startWatchingTime = pick(7, startWatchingTime, this.startWatchingTime),
                    selectedSubtitleTrackIndex = pick(8, selectedSubtitleTrackIndex, this.selectedSubtitleTrackIndex),
                    subtitleTracks = pick(9, subtitleTracks, this.subtitleTracks)!!,
                    selectedVideoQualityIndex = pick(10, selectedVideoQualityIndex, this.selectedVideoQualityIndex),
                    qualityTracks = pick(11, qualityTracks, this.qualityTracks)!!,
                    selectedAudioTrackIndex = pick(12, selectedAudioTrackIndex, this.selectedAudioTrackIndex),
                    audioTracks = pick(13, audioTracks, this.audioTracks)!!,
                    audioTracksKeys = pick(14, audioTracksKeys, this.audioTracksKeys)!!,
                    mediaControlVisibility = pick(15, mediaControlVisibility, this.mediaControlVisibility),
                    skipIntroButtonVisibility = pick(17, skipIntroButtonVisibility, this.skipIntroButtonVisibility),
                    nextEpisodeCounterVisibility = pick(18, nextEpisodeCounterVisibility, this.nextEpisodeCounterVisibility),
                    timeRemainingForNextEpisodeSec = pick(19, timeRemainingForNextEpisodeSec, this.timeRemainingForNextEpisodeSec),
                    isAutoPlayNext = pick(20, isAutoPlayNext, this.isAutoPlayNext),
                    isLiveContent = pick(21, isLiveContent, this.isLiveContent),
                    isWideContent = pick(22, isWideContent, this.isWideContent),
                    isStarzplayContent = pick(23, isStarzplayContent, this.isStarzplayContent),
                    isStarzplayCastingLimitationShow = pick(24, isStarzplayCastingLimitationShow, this.isStarzplayCastingLimitationShow),
                    showAdsControls = pick(25, showAdsControls, this.showAdsControls),
                    adPlaying = pick(26, adPlaying, this.adPlaying), adDuration = pick(28, adDuration, this.adDuration),
                    currentAdPosition = pick(29, currentAdPosition, this.currentAdPosition),
                    totalAds = pick(30, totalAds, this.totalAds), adProgress = pick(31, adProgress, this.adProgress),
                    kid = pick(32, kid, this.kid)!!, starzplayToken = pick(33, starzplayToken, this.starzplayToken)!!,
                    showTitle = pick(34, showTitle, this.showTitle)!!, adTagUrl = pick(35, adTagUrl, this.adTagUrl)!!,
                    showTrackSelectorDialog = pick(36, showTrackSelectorDialog, this.showTrackSelectorDialog),
                    castCustomData = pick(38, castCustomData, this.castCustomData), media = pick(39, media, this.media),
                    currentLanguage = pick(40, currentLanguage, this.currentLanguage)!!,
                    networkAvailable = pick(42, networkAvailable, this.networkAvailable),
                    showVideoErrorDialog = pick(43, showVideoErrorDialog, this.showVideoErrorDialog),
                    myIPAddress = pick(44, myIPAddress, this.myIPAddress)!!, ispName = pick(45, ispName, this.ispName)!!,
                )
            }
        }
    }
}
