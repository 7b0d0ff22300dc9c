package app.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.player.ui2.PlayerSettingsContent

/**
 * The player's settings sheet (PlayerOverlayContent's): the captions, qualities and audio tracks
 * with their picks, in the first commit's settings panel (audio, subtitles, quality).
 */
@Composable
fun PlayerSettingsSheet(
    visible: Boolean,
    modifier: Modifier?,
    selectedCaption: Int,
    selectedQuality: Int,
    selectedAudio: Int,
    captions: List<TrackData>,
    qualities: List<TrackData>,
    audioTracks: List<String?>,
    onClose: () -> Unit,
    onCaptionSelected: (Int) -> Unit,
    onQualitySelected: (Int) -> Unit,
    onAudioSelected: (Int) -> Unit,
) {
    PlayerSettingsContent(
        visible,
        modifier ?: Modifier,
        selectedAudio,
        selectedCaption,
        selectedQuality,
        audioTracks.map { it.orEmpty() },
        captions.map { it.label },
        ArrayList(qualities.map { it.label }),
        onClose,
        onAudioSelected,
        onCaptionSelected,
        onQualitySelected,
        0,
    )
}
