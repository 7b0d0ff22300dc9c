package app.playback

/**
 * Kind 0 runs the controls' primary listener, kind 1 the secondary and any other kind the extra
 * one. Unset listeners are skipped.
 */
class ControllerCallbackRunner(
    private val controls: MediaControlsController,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> controls.primaryListener?.invoke()
            1 -> controls.secondaryListener?.invoke()
            else -> controls.extraListener?.invoke()
        }
    }
}
