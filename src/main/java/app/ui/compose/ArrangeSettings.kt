/*
 * Shows the player's settings panel over an 80% opaque black backdrop only while visible. When it
 * is hidden, nothing is composed, so the panel leaves the composition and any state it remembers
 * is lost.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.playback.FocusStateCallback
import app.playback.SeekInfoCallback
import app.player.ui2.PlayerOptionsPanel

/**
 * The player's settings panel (audio, subtitles, quality) over the video while [visible]; nothing
 * otherwise.
 */
@Composable
fun ArrangeSettings(
    visible: Boolean,
    modifier: Modifier,
    selectedAudio: Int,
    selectedSubtitle: Int,
    selectedQuality: Int,
    audioOptions: List<String>,
    subtitleOptions: List<String>,
    qualityOptions: ArrayList<String>,
    onClose: SeekInfoCallback,
    onAudioSelected: FocusStateCallback,
    onSubtitleSelected: FocusStateCallback,
    onQualitySelected: FocusStateCallback,
) {
    if (visible) {
        Box(modifier.background(Color.Black.copy(alpha = 0.8f))) {
            // The arguments are reordered for the panel: the close callback and the three option
            // lists come first, then each selected index followed by its callback.
            PlayerOptionsPanel(
                onClose, audioOptions, subtitleOptions, qualityOptions,
                selectedAudio, onAudioSelected, selectedSubtitle, onSubtitleSelected,
                selectedQuality, onQualitySelected,
            )
        }
    }
}
