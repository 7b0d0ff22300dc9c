package app.playback

import playbackerrors.NetworkError
import playbackerrors.PlaybackBlockedError
import playbackerrors.ServerError
import playbackerrors.VideoErrorState
import playerui.GeoBlocked
import playerui.NoInternet
import theme.PlayerTheme

/** The caller's public address, under the name PublicIpFetcher gives it: PlayerViewState's myIPAddress. */
fun PlayerViewState.copy(publicIp: String): PlayerViewState = copy(myIPAddress = publicIp)

// The player screen's composables (PlayerOverlayContent) read the state under these names.

/** The settings sheet shows: the track selector. */
val PlayerViewState.isSettingsVisible: Boolean get() = showTrackSelectorDialog

val PlayerViewState.selectedCaptionIndex: Int get() = selectedSubtitleTrackIndex

val PlayerViewState.selectedQualityIndex: Int get() = selectedVideoQualityIndex

/** The sheet's third list is the audio tracks (its first element is the label). */
val PlayerViewState.selectedSpeedIndex: Int get() = selectedAudioTrackIndex

val PlayerViewState.captions: List<TrackData> get() = subtitleTracks

val PlayerViewState.qualities: List<TrackData> get() = qualityTracks

val PlayerViewState.speeds: List<Pair<String?, String?>> get() = audioTracks

/** The error dialog shows. */
val PlayerViewState.isDialogVisible: Boolean get() = showVideoErrorDialog

/**
 * What the error dialog tells: a geo-blocked video cannot be played here, no connection is a
 * network error (retry), any other failure a server error (retry).
 */
val PlayerViewState.dialogVideo: VideoErrorState
    get() = when (videoState) {
        GeoBlocked -> PlaybackBlockedError
        NoInternet -> NetworkError
        else -> ServerError
    }

/** While the ad's controls show (the media controls, with their back button, do not), the overlay has its own back button. */
val PlayerViewState.isBackButtonVisible: Boolean get() = showAdsControls

/** The player container's look: the theme's colours. */
val PlayerViewState.containerConfig: PlayerTheme get() = theme

/** The media controls show (PlayerRootContent's volume effect restarts on it). */
val PlayerViewState.areControlsVisible: Boolean get() = mediaControlVisibility

/** The playing ad is muted. */
val PlayerViewState.isMuted: Boolean get() = adMute

/**
 * The player's event listeners (PlayerEventListener) write the state under these names: the ad
 * (isAdRunning: adPlaying, isInAdBreak: showAdsControls, adPosition/adTotal: currentAdPosition/
 * totalAds), skip intro and the next-episode countdown (isIntroVisible, isCreditsVisible,
 * creditsCountdown), the caption languages (closedCaptions: subtitleTracks' labels) and the audio
 * tracks (their names, with their language tags: languages, audioTracksKeys; selectedAudioTrigIndex).
 */
fun PlayerViewState.copy(
    isAdRunning: Boolean = adPlaying,
    isInAdBreak: Boolean = showAdsControls,
    adDuration: Double = this.adDuration,
    adPosition: Int = currentAdPosition,
    adTotal: Int = totalAds,
    isIntroVisible: Boolean = skipIntroButtonVisibility,
    isCreditsVisible: Boolean = nextEpisodeCounterVisibility,
    creditsCountdown: Int = timeRemainingForNextEpisodeSec,
    closedCaptions: List<String>? = null,
    audioTracks: List<String>? = null,
    languages: List<String> = audioTracksKeys,
    selectedAudioTrigIndex: Int = selectedAudioTrackIndex,
): PlayerViewState = copy(
    adPlaying = isAdRunning, showAdsControls = isInAdBreak, adDuration = adDuration, currentAdPosition = adPosition,
    totalAds = adTotal, skipIntroButtonVisibility = isIntroVisible, nextEpisodeCounterVisibility = isCreditsVisible,
    timeRemainingForNextEpisodeSec = creditsCountdown,
    subtitleTracks = closedCaptions?.map { TrackData(it) } ?: subtitleTracks,
    audioTracks = audioTracks?.mapIndexed { i, name -> name to languages.getOrNull(i) } ?: this.audioTracks,
    audioTracksKeys = languages, selectedAudioTrackIndex = selectedAudioTrigIndex,
)

/** The DRM job's names: the manifest's key id (kid) and the license URL. */
fun PlayerViewState.copy(defaultKid: String, licenseUrl: String?): PlayerViewState = copy(kid = defaultKid, licenseUrl = licenseUrl.orEmpty())
