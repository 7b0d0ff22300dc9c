package app.content

/** What the subscription and voucher screens of the sign-in graph do when closed, opening a legal page, bought or redeemed. */
class ContentActions(
    val onClose: () -> Unit,
    val openLegalPage: (String) -> Unit,
    val openPrivacyPage: () -> Unit,
    val onPurchaseDone: () -> Unit,
    val onVoucherRedeemed: () -> Unit,
)
