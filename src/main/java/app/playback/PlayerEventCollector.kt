/*
 * Suspends while the view model's event flow is collected, handing every emitted event to a
 * handler built from the activity and the event callback.
 */
package app.playback

import app1001.common.player.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity

internal class PlayerEventCollector(
    private val activity: PlayerActivity,
    private val onEvent: (PlayerEvent) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.events.collect(PlayerEventHandler(onEvent, activity))
    }
}
