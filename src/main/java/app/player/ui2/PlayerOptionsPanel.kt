/*
 * Lays out a full-screen player options panel with a close button in the top-right corner and a
 * row of up to three option sections for audio, subtitles and quality. Each section appears only
 * when its list is non-empty, and the shown sections share the row width equally. The subtitle and
 * quality lists each get an extra entry, so those sections translate between the displayed row
 * index and the index passed to and from their callbacks.
 */
package app.player.ui2

import app.playback.FocusStateCallback
import app.playback.PlayerActionCallback
import app.playback.SeekInfoCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.OptionsSection
import mobile.app.R

@Composable
fun PlayerOptionsPanel(onClose: SeekInfoCallback, audioOptions: List<String>, subtitleOptions: List<String>, qualityOptions: ArrayList<String>, selectedAudio: Int, onAudioSelected: FocusStateCallback, selectedSubtitle: Int, onSubtitleSelected: FocusStateCallback, selectedQuality: Int, onQualitySelected: FocusStateCallback) {
    Box(Modifier.fillMaxSize()) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.TopEnd)
        ) {
            // The close button's content is the player icon.
            EmptyStateContent()
        }
        Row(Modifier.fillMaxSize()) {
            if (audioOptions.isNotEmpty()) {
                Box(Modifier.weight(1f)) {
                    OptionsSection(Modifier.align(Alignment.Center), stringResource(R.string.audio_option), selectedAudio, audioOptions, onAudioSelected, "player_screen_audio_option")
                }
            }

            if (subtitleOptions.isNotEmpty()) {
                // An extra leading entry shifts subtitle indices by one.
                val options = listOf(stringResource(R.string.player_subtitles_off)) + subtitleOptions
                Box(Modifier.weight(1f)) {
                    // Selected subtitle -1 highlights row 0, the off entry; picking row 2 reports
                    // 1.
                    OptionsSection(Modifier.align(Alignment.Center), stringResource(R.string.subtitle_option), selectedSubtitle + 1, options, { index -> onSubtitleSelected(index - 1) }, "player_screen_subtitle_option")
                }
            }

            if (qualityOptions.isNotEmpty()) {
                // A trailing extra entry stands for the unset quality (-1).
                val options = qualityOptions + stringResource(R.string.player_quality_auto)
                Box(Modifier.weight(1f)) {
                    // With three qualities the list has four rows: -1 highlights row 3, picking
                    // row 3 reports -1, and rows 0 to 2 pass through unchanged.
                    OptionsSection(Modifier.align(Alignment.Center), stringResource(R.string.quality_option), if (selectedQuality == -1) options.size - 1 else selectedQuality, options, { index -> onQualitySelected(if (index == options.size - 1) -1 else index) }, "player_screen_quality_option")
                }
            }
        }
    }
}
