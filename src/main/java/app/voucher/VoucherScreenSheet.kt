package app.voucher

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer

/**
 * The voucher screen as a bottom sheet, in compiled form (VoucherScreenWrapper recomposes it with
 * its 14 captured arguments): the sheet shows [VoucherBottomSheetContent] with the same state,
 * code, field interaction source and focus requester, callbacks, retry countdown and button
 * flags; dismissing the sheet cancels.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun VoucherScreen(
    viewState: VoucherViewState,
    voucherCode: String,
    onRedeem: () -> Unit,
    interactionSource: B.k_2,
    focusRequester: n0.o_2,
    onContactUs: () -> Unit,
    isButtonEnabled: Boolean,
    showProgress: Boolean,
    remainingSeconds: Int,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onTimerChange: (Boolean) -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = W.callComposable(composer) {
    ModalBottomSheet(
        onDismissRequest = onCancel,
        content = VoucherBottomSheetContent(
            interactionSource,
            focusRequester,
            onCodeChange,
            voucherCode,
            onRedeem,
            viewState,
            onTimerChange,
            remainingSeconds,
            isButtonEnabled,
            onContactUs,
            onPrivacyClick,
            onTermsClick,
            showProgress,
            onCancel,
        ),
    )
}
