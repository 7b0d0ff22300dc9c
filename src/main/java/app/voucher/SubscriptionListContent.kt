package app.voucher

import actions.SubmitAction
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Builds the lazy list content of the voucher screen.
 */
class SubscriptionListContent(
    val state: VoucherViewState,     // Current state of the voucher/subscription
    val isLoading: MutableState<Boolean>,
    val focusManager: n0.h_2,
    val keyboardController: I0.Z0_2,
    val onActivate: (String) -> Unit,
    val voucherCode: MutableState<String>,
    val context: Context,
    val title: String,
    val subtitle: String,
    val description: String,
    val isInputFocused: MutableState<Boolean>,
    val navigation: () -> Unit,
    val layoutDirection: d1.k_2,
    val onClick: () -> Unit,
    val interactionSource: B.k_2,
    val focusRequester: n0.o_2,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val isEnabled: MutableState<Boolean>,
) {

    /**
     * Adds the voucher item to the lazy list scope.
     */
    operator fun invoke(scope: LazyListScope) {
        // Mirror the loading flag of the state
        isLoading.value = state.isLoading

        // Built fresh on every call, so it holds the state given to this instance.
        val submitAction = SubmitAction(state, focusManager, keyboardController, onActivate, voucherCode, 4)
        val callbacks = ConsentCallback(context, title, subtitle, description, 1)
        // Receives the same isLoading just set from state, so the form shows state.isLoading.
        val itemContent = SubscriptionItemContent(
            focusManager,
            isInputFocused,
            state,
            navigation,
            layoutDirection,
            onClick,
            submitAction,
            interactionSource,
            focusRequester,
            callbacks,
            onDismiss,
            onConfirm,
            voucherCode,
            isEnabled,
            isLoading
        )

        // Add the item to the LazyColumn
        scope.item {
            // Exactly one item is added; the whole screen renders inside it.
            itemContent(this)
        }
    }
}
