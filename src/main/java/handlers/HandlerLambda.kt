package handlers

/** Kind 16's skip-intro click ([kind] 29): seeks the player past the intro. */
class HandlerLambda(val controls: playerui.PlayerControlsState, val kind: Int) : () -> Unit {
    override fun invoke() {
        controls.onAction(controls.state.introEndTimeMs)
    }
}
