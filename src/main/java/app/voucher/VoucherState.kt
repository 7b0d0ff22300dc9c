package app.voucher

/** The voucher screen's state under the name its restart blocks use: VoucherViewState. */
typealias VoucherState = VoucherViewState
