/*
 * Zero-argument player action: mode 0 hides the controls and resumes playback, and any other mode
 * reports a back event before finishing the activity, so the event goes out before the screen
 * closes.
 */
package app.playback

import app.player.event.PlayerEvent
import mobile.feature.player.brightcove.PlayerActivity

class PlayerActionCallback(
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                onEvent(PlayerEvent.Controls(isVisible = false))
                activity.baseVideoView.start()
            }

            else -> {
                onEvent(PlayerEvent.Back())
                activity.finish()
            }
        }
    }
}
