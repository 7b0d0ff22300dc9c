package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.voucher.VoucherCardsSection

/**
 * The voucher code field of the voucher bottom sheet: the voucher screen's code card
 * ([VoucherCardsSection]) with the same interaction source, focus requester, focus and edit
 * callbacks, code and Done action.
 */
@Composable
fun VoucherCodeField(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    onFocusChange: (Boolean) -> Any?,
    onCodeChange: (String) -> Unit,
    voucherCode: String,
    onRedeem: () -> Unit,
) = VoucherCardsSection(
    modifier = modifier,
    interactionSource = interactionSource,
    focusRequester = focusRequester,
    onCodeChange = onCodeChange,
    onFocusChange = { onFocusChange(it) },
    voucherCode = voucherCode,
    onRedeem = onRedeem::invoke,
)
