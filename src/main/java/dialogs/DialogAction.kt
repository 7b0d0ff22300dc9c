package dialogs

import androidx.compose.runtime.MutableState
import player.ControlsModel

/**
 * A player dialog's confirm click: the controls act, then the dialog closes (its shown [state] false). [kind] is
 * the merged lambda's case.
 */
class DialogAction(
    private val controls: ControlsModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controls.onConfirm()
        state.value = false
    }
}
