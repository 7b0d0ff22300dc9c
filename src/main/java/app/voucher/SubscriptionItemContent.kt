/*
 * Composes one list item of the voucher screen. It is a full-size column whose tap runs a focus
 * action, with a header while the voucher is not redeemed and the PackageContent view below it.
 * Nearly every constructor value passes unchanged to PackageContent, and the item itself reads
 * state only for isSuccess.
 */
package app.voucher

import actions.SubmitAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import focus.FocusStateAction
import W.a
import app.ui.compose.LocalAppColors

/**
 * The MutableState holders are the same objects the caller holds, so a write through any holder is
 * seen by all of them.
 */
class SubscriptionItemContent(
    val focusManager: n0.h_2,
    val isInputFocused: MutableState<Boolean>,
    val state: VoucherViewState,  // Current state of the voucher/subscription
    val navigation: () -> Unit,
    val layoutDirection: d1.k_2,
    val onClick: () -> Unit,
    val submitAction: SubmitAction,
    val interactionSource: B.k_2,
    val focusRequester: n0.o_2,
    val callbacks: ConsentCallback,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val voucherCode: MutableState<String>,
    val isEnabled: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
) {
    /**
     * The LazyItemScope matches how SubscriptionListContent calls this from scope.item, but the
     * body never uses it.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Full-size modifier that runs the focus action on tap
        val modifier = Modifier
            .fillMaxSize()
            .onTap(FocusStateAction(6, focusManager, isInputFocused))

        // The header, when present, sits above the form or package view.
        Column(modifier = modifier) {
            // Header is only shown while the voucher is not redeemed
            if (!state.isSuccess) {
                // The brush gets two copies of the accent colour from LocalAppColors.
                val headerModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    .background(
                        brush = o1.n_2.E(
                            listOf(LocalAppColors.current.accent, LocalAppColors.current.accent),
                            0.0f,
                            0.0f,
                            14
                        )
                    )
                // Once isSuccess becomes true, recomposition drops the header and leaves only the
                // package view.
                VoucherHeader(navigation, layoutDirection, headerModifier)
            }

            // The value built from layoutDirection is provided to PackageContent and everything it
            // composes.
            CompositionLocalProvider(I0.t0_2.l.a(layoutDirection)) {
                // A new PackageContent is made on each composition and invoked at once through the
                // trailing (). It picks the package view or the voucher form from state.isSuccess.
                PackageContent(
                    state,
                    onClick,
                    submitAction,
                    interactionSource,
                    focusRequester,
                    callbacks,
                    onDismiss,
                    onConfirm,
                    isInputFocused,
                    voucherCode,
                    isEnabled,
                    isLoading
                )()
            }
        }
    }
}
