package compose

/** Kind 14's result: sends [event] with [value] to [controller] when run. */
class CapturingLambda(val value: Any?, val kind: Int, val controller: playback.PlaybackController, val event: player.PlayerEvent) : () -> Unit {
    override fun invoke() = controller.onEvent(event, value)
}
