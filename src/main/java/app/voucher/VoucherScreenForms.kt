package app.voucher

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The voucher screen, compiled form as the voucher route calls it: a code entered goes to [onEvent]
 * as ActivateVoucher; [onBack], [onHelp] and [onLegal] are the screen's buttons.
 */
@Suppress("UNUSED_PARAMETER")
fun VoucherScreen(
    state: VoucherUiState,
    onEvent: (Any?) -> Any?,
    keyboardController: SoftwareKeyboardController?,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onLegal: () -> Any?,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    VoucherScreen(state, { code: String -> onEvent(ActivateVoucher(code)) }, onBack, onHelp, { onLegal() }, { keyboardController?.show() })
}

/** The voucher screen, compiled form with its redeem event and its four callbacks. */
@Suppress("UNUSED_PARAMETER")
fun VoucherScreen(
    state: VoucherState,
    onRedeem: (Any?) -> Any?,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onLegal: () -> Unit,
    onRetry: () -> Unit,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) { VoucherScreen(state, { code: String -> onRedeem(code) }, onBack, onHelp, onLegal, onRetry) }
