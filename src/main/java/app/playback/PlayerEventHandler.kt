package app.playback

import app.player.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector
import mobile.feature.player.brightcove.PlayerActivity

/**
 * What the view model asks the player screen (its events), as PlayerEventCollector hands them on:
 * Back closes the player.
 */
internal class PlayerEventHandler(
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
) : FlowCollector<PlayerEvent> {
    override suspend fun emit(value: PlayerEvent) {
        if (value is PlayerEvent.Back) activity.finish()
    }
}
