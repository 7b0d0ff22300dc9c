package app.voucher

/** The voucher screen's state under the name the voucher route reads: VoucherViewState. */
typealias VoucherUiState = VoucherViewState
