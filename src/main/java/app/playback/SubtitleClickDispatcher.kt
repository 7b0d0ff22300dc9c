package app.playback

import androidx.compose.runtime.State
import app.player.event.PlayerEvent

/**
 * The player layout's subtitles button (PlayerLayoutContent names it ViewModelEventDispatcher, by
 * the two things it holds): opens the settings sheet, or closes it when it shows.
 */
fun ViewModelEventDispatcher(onEvent: (PlayerEvent) -> Unit, uiState: State<PlayerViewState>): () -> Unit =
    { onEvent(PlayerEvent.Settings(isVisible = !uiState.value.showTrackSelectorDialog)) }
