/*
 * Turns an index picked in the settings sheet into a player change: mode 0 applies it as a caption
 * choice, any other mode reports it as a quality choice, and both then resume playback.
 */
package app.playback

import app.player.event.PlayerEvent
import mobile.feature.player.brightcove.PlayerActivity

internal class CaptionSelectionCallback(
    private val onEvent: (PlayerEvent) -> Unit,
    private val activity: PlayerActivity,
    private val mode: Int,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        when (mode) {
            0 -> {
                // The caption index is shifted by one for the controller: -1 disables captions and
                // selects 0, while 0 enables them and selects 1.
                activity.baseVideoView.setClosedCaptioningEnabled(index + 1 > 0)
                activity.baseVideoView.getClosedCaptioningController().selectCaptions(index + 1)
                onEvent(PlayerEvent.SettingsSelected(caption = index))
                activity.baseVideoView.start()
            }

            else -> {
                onEvent(PlayerEvent.SettingsSelected(quality = index))
                activity.baseVideoView.start()
            }
        }
    }
}
