package subscription

/** What the plans page's cards and grace dialog send to the page. */
sealed interface SubscriptionScreenEvent {
    /** The voucher card's action: open the voucher screen. */
    data object OpenVoucher : SubscriptionScreenEvent

    /** The grace dialog's renew: renew through the ISP. */
    data object Renew : SubscriptionScreenEvent

    /** The grace dialog's secondary action: close it. */
    data object Later : SubscriptionScreenEvent
}
