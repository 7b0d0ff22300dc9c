/*
 * Root composables for the player activity. Mode 0 collects the view model's state and track
 * state, keeps audio volume in step with control visibility and mute, and shows the layout
 * content. Any other mode collects state, starts event collection and shows the overlay content.
 * Both render inside ThemeSurface and send events to the view model's processEvent.
 */
package app.playback

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import mobile.feature.player.brightcove.PlayerActivity

internal class PlayerRootContent(
    private val activity: PlayerActivity,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val state = activity.viewModel.state.collectAsState()
                val trackState = activity.viewModel.trackState.collectAsState()
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The music-stream volume is read on first composition only; remember keeps the
                // holder across recompositions so the sync step can read and change it.
                val savedVolume = remember { mutableIntStateOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) }
                val onEvent = activity.viewModel::processEvent
                // Whenever control visibility or mute changes, the previous sync is cancelled and
                // a new one starts.
                LaunchedEffect(state.value.areControlsVisible, state.value.isMuted) {
                    AudioVolumeSync(audioManager, state, savedVolume)(this)
                }
                ThemeSurface { PlayerLayoutContent(state, onEvent, activity, trackState, 2)() }
            }

            else -> {
                val state = activity.viewModel.state.collectAsState()
                val onEvent = activity.viewModel::processEvent
                // Keyed on the events flow object, so collection starts once and restarts only if
                // a different flow is exposed.
                LaunchedEffect(activity.viewModel.events) { PlayerEventCollector(activity, onEvent)(this) }
                ThemeSurface { PlayerOverlayContent(state, onEvent, activity, 1)() }
            }
        }
    }
}
