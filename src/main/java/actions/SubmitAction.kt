package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.voucher.VoucherViewState

/**
 * A submit from the voucher form (kind 4, the only kind the build names): focus leaves the field,
 * the keyboard hides and the typed [voucherCode] goes to [onActivate], as the voucher screen's
 * redeem does. [state] is the form's state when the action was built.
 */
class SubmitAction(
    private val state: VoucherViewState,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onActivate: (String) -> Unit,
    private val voucherCode: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        onActivate(voucherCode.value)
    }
}
