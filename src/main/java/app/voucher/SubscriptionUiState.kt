package app.voucher

/** The voucher form's state, under the name the voucher screen's back and close callbacks use. */
typealias SubscriptionUiState = VoucherViewState
