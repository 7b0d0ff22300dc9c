package app.navactions

/** A navigation callback that a screen's button runs (back, help, ...). */
typealias NavigationAction = () -> Unit

/** What runs once a voucher is redeemed. */
typealias VoucherSuccessAction = () -> Unit
