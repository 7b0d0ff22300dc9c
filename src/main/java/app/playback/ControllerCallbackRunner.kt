package app.playback

/**
 * Kind 0 pauses, kind 1 plays and any other kind seeks. Unset listeners are skipped.
 */
class ControllerCallbackRunner(
    private val controls: MediaControlsController,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> controls.pauseListener?.invoke()
            1 -> controls.playListener?.invoke()
            else -> controls.seekListener?.invoke()
        }
    }
}
