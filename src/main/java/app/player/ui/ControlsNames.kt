package app.player.ui

import androidx.compose.ui.graphics.Color
import app.playback.PlayerViewState
import app.playback.TrackData
import app.ui.compose.ThemeColors

// The first commit's player controls (PlayerUtils.kt) read the screen state and the theme's
// colours under these names.

/** The next episode plays on at the credits. */
val PlayerViewState.autoPlay: Boolean get() = isAutoPlayNext

/** No auto-play toggle: a trailer, or no next episode to play. */
val PlayerViewState.autoPlayHidden: Boolean get() = isTrailer || media?.hasNext() != true

val PlayerViewState.videoQualities: List<TrackData> get() = qualityTracks

/** The settings sheet has something to pick: qualities, audio tracks or subtitles. */
fun PlayerViewState.hasSettingsOptions(): Boolean = videoQualities.isNotEmpty() || audioTracks.isNotEmpty() || subtitleTracks.isNotEmpty()

/** The colour of a thumb or text on the accent colour. */
val ThemeColors.onAccent: Color get() = textPrimary

/** The colour of the live badge's border and dot. */
val ThemeColors.liveIndicator: Color get() = error
