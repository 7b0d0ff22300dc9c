/*
 * Hosts the voucher screen: a full-size column holding one lazy list drawn over the theme
 * background. SubscriptionListContent fills that list. Every constructor value is forwarded
 * unchanged to that builder, which wraps them into the item content. This class itself only adds
 * the layout and the background.
 */
package app.voucher

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose.LocalAppColors

/**
 * Composable screen that hosts the voucher list.
 */
class SubscriptionScreenContent(
    val state: VoucherViewState,        // Current UI state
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
     * Entry point for rendering the composable.
     */
    @Composable
    operator fun invoke() {
        // The column holds only the lazy list, so the list gets the full size.
        Column(modifier = Modifier.fillMaxSize()) {
            // The background colour is read from LocalAppColors during composition and drawn with
            // a rectangle shape.
            val modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background, RectangleShape)

            // The builder is created in the composable body, so each recomposition makes a new one
            // carrying the current state. When invoked, it also copies state.isLoading into the
            // shared isLoading holder.
            val listContent = SubscriptionListContent(
                state,
                isLoading,
                focusManager,
                keyboardController,
                onActivate,
                voucherCode,
                context,
                title,
                subtitle,
                description,
                isInputFocused,
                navigation,
                layoutDirection,
                onClick,
                interactionSource,
                focusRequester,
                onDismiss,
                onConfirm,
                isEnabled
            )

            // Add the list content using the LazyListScope builder
            LazyColumn(modifier = modifier) {
                // LazyColumn passes its LazyListScope here. SubscriptionListContent calls
                // scope.item once, so the list holds a single voucher item.
                listContent(this)
            }
        }
    }
}
