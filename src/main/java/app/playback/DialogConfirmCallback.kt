package app.playback

import app.player.event.PlayerEvent

/** The error dialog's Retry: the view model looks the video up again. */
internal class DialogConfirmCallback(
    private val onEvent: (PlayerEvent) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(PlayerEvent.Retry())
    }
}
