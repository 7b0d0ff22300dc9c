/*
 * Shows the player settings by handing the visibility flag, modifier, three selected indices,
 * three option lists, close callback and three selection callbacks to ArrangeSettings in that
 * order.
 */
package app.player.ui2

import app.playback.FocusStateCallback
import app.playback.PlayerActionCallback
import app.playback.SeekInfoCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ArrangeSettings

@Composable
fun PlayerSettingsContent(visible: Boolean, modifier: Modifier, selectedAudio: Int, selectedSubtitle: Int, selectedQuality: Int, audioOptions: List<String>, subtitleOptions: List<String>, qualityOptions: ArrayList<String>, onClose: SeekInfoCallback, onAudioSelected: FocusStateCallback, onSubtitleSelected: FocusStateCallback, onQualitySelected: FocusStateCallback, kind: Int) {
    // Arguments are positional, so swapping two indices or two lists of the same type would still
    // compile but show or select the wrong entries.
    ArrangeSettings(visible, modifier, selectedAudio, selectedSubtitle, selectedQuality, audioOptions, subtitleOptions, qualityOptions, onClose, onAudioSelected, onSubtitleSelected, onQualitySelected)
}
