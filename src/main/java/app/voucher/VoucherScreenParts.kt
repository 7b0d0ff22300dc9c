package app.voucher

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.subscription.PackageType

/** [ErrorMessage] for callers that pass no modifier as null (the voucher bottom sheet). */
@Composable
fun ColumnScope.ErrorMessage(voucherCode: String, viewState: VoucherViewState, modifier: Modifier?) =
    ErrorMessage(voucherCode, viewState, modifier ?: Modifier)

/** [LegalFooter] for callers that pass no modifier as null (the voucher bottom sheet). */
@Composable
fun LegalFooter(contactUs: () -> Unit, onPrivacyClick: () -> Unit, onTermsClick: () -> Unit, modifier: Modifier?) =
    LegalFooter(contactUs, onPrivacyClick, onTermsClick, modifier ?: Modifier)

/** The redeemed voucher's view for the voucher list: [RedeemSuccess] for [packageType], [onClick] when done. */
@Composable
fun VoucherContainer(modifier: Modifier, packageType: PackageType, onClick: () -> Unit) =
    RedeemSuccess(modifier = modifier, type = packageType, onDone = onClick)

/**
 * [VoucherForm] as the voucher list calls it: a plain submit action and contact action, whether the
 * field is focused in place of the wide-screen flag (wide layout follows landscape, as on the voucher
 * screen), and the focus, code and countdown callbacks in that order.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VoucherForm(
    modifier: Modifier,
    isInputFocused: Boolean,
    viewState: VoucherViewState,
    voucherCode: String,
    onSubmit: () -> Unit,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    onContactUs: () -> Unit,
    isButtonEnabled: Boolean,
    showProgress: Boolean,
    remainingSeconds: Int,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onCodeChange: (String) -> Unit,
    onTimerChange: (Boolean) -> Unit,
) = VoucherForm(
    modifier = modifier,
    isWideScreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
    viewState = viewState,
    voucherCode = voucherCode,
    onRedeem = onSubmit::invoke,
    interactionSource = interactionSource,
    focusRequester = focusRequester,
    onContactUs = onContactUs,
    isButtonEnabled = isButtonEnabled,
    showProgress = showProgress,
    remainingSeconds = remainingSeconds,
    onPrivacyClick = onPrivacyClick,
    onTermsClick = onTermsClick,
    onCodeChange = onCodeChange,
    onFocusChange = onFocusChange,
    onTimerChange = onTimerChange,
)

/** Runs [action] on each tap on this element (the voucher list's tap outside the field). */
fun Modifier.onTap(action: (Offset) -> Unit): Modifier = pointerInput(action) { detectTapGestures(onTap = action) }
