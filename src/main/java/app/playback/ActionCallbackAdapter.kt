package app.playback

import androidx.compose.runtime.State
import app.player.event.PlayerEvent
import mobile.feature.player.brightcove.PlayerActivity

/**
 * An audio track picked in the settings sheet (by its index in the state's audioTracks): the
 * view model notes it, and playback goes on, as for a caption or quality pick.
 */
internal class ActionCallbackAdapter(
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
    private val uiState: State<PlayerViewState>,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        onEvent(PlayerEvent.SettingsSelected(audio = index))
        activity.baseVideoView.start()
    }
}
