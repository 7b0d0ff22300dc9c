package app.voucher

import actions.SubmitAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import ui.appColors

/**
 * Composable wrapper for rendering voucher-related content based on the current state.
 *
 * Shows the current package once the voucher was redeemed, otherwise the voucher form.
 */
class PackageContent(
    val state: VoucherViewState,                 // Current UI state
    val onClick: () -> Unit,
    val submitAction: SubmitAction,
    val interactionSource: B.k_2,
    val focusRequester: n0.o_2,
    val callbacks: ConsentCallback,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val isInputFocused: MutableState<Boolean>,
    val voucherCode: MutableState<String>,
    val isEnabled: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>
) {

    /**
     * Entry point for rendering the content.
     *
     * Branches between:
     * - [VoucherContainer] if the voucher was redeemed
     * - [VoucherForm] otherwise (invites user to enter one)
     */
    @Composable
    operator fun invoke() {

        // A null packageType after success falls back to PackageType.Free, so the container is
        // still shown.
        if (state.isSuccess) {
            // Voucher is active: display the current package
            VoucherContainer(
                Modifier.fillMaxSize(),
                state.packageType ?: PackageType.Free, // Show current package
                onClick            // Tap handler for the container
            )
        } else {
            // No voucher: show form to enter a code
            val modifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.b(Modifier, 1.0f),
                1.0f
            )
            // Four colours in order: accent, accent at half alpha, then background twice.
            val color = listOf(
                appColors().accent,
                appColors().accent.copy(alpha = 0.5f),
                appColors().background,
                appColors().background
            )
            val formModifier = modifier.background(brush = o1.n_2.E(color, 0.0f, 0.0f, 14))

            // Reading these values during composition makes changes to each MutableState recompose
            // this branch.
            val inputFocused = isInputFocused.value
            val code = voucherCode.value
            val enabled = isEnabled.value
            val loading = isLoading.value

            // Without keys, remember builds each callback once and keeps the MutableState captured
            // at the first composition.
            val onInputFocusedChange = remember { I0.W_2(isInputFocused, 17) }
            val onVoucherCodeChange = remember { I0.W_2(voucherCode, 18) }
            val onEnabledChange = remember { I0.W_2(isEnabled, 19) }

            // remainingTime comes from state rather than a MutableState, so it only changes when a
            // new state is passed in.
            VoucherForm(
                formModifier,
                inputFocused,
                state,
                code,
                submitAction,
                interactionSource,
                focusRequester,
                callbacks,
                enabled,
                loading,
                state.remainingTime,
                onDismiss,
                onConfirm,
                onInputFocusedChange,
                onVoucherCodeChange,
                onEnabledChange
            )
        }
    }
}
