package app.voucher

/**
 * The voucher screen's contact-us action built from (context, title, subtitle, description, kind):
 * the tree holds it as [VoucherAnalyticsAction] (tracks the click, then opens the contact prompt).
 * Not app.callbacks.ConsentCallback.
 */
typealias ConsentCallback = VoucherAnalyticsAction
