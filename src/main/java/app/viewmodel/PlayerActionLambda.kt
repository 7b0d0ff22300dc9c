package app.viewmodel

import app.player.event.PlayerEvent

/** The video error dialog's close action: sends Back to the player's view model. */
class PlayerActionLambda(private val viewModel: PlayerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(PlayerEvent.Back())
    }
}
