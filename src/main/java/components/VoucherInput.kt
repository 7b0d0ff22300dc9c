package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.voucher.VoucherInputContent
import state.VoucherInputState

/**
 * The voucher code field in compiled form (app.voucher.VoucherInputWrapper recomposes it): the
 * [state]'s code, edits handed to its onCodeChange, and the clear action while it holds text.
 */
@Suppress("UNUSED_PARAMETER")
fun VoucherInput(modifier: Modifier, state: VoucherInputState, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        TextField(
            value = state.code,
            onValueChange = state.onCodeChange,
            modifier = modifier,
            placeholder = { Text("Voucher code") },
            singleLine = true,
            trailingIcon = VoucherInputContent(0, state.code, state.onCodeChange),
        )
    }
