package app.voucher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [ErrorMessage] for callers that pass no modifier as null (the voucher bottom sheet). */
@Composable
fun ColumnScope.ErrorMessage(voucherCode: String, viewState: VoucherViewState, modifier: Modifier?) =
    ErrorMessage(voucherCode, viewState, modifier ?: Modifier)

/** [LegalFooter] for callers that pass no modifier as null (the voucher bottom sheet). */
@Composable
fun LegalFooter(contactUs: () -> Unit, onPrivacyClick: () -> Unit, onTermsClick: () -> Unit, modifier: Modifier?) =
    LegalFooter(contactUs, onPrivacyClick, onTermsClick, modifier ?: Modifier)
