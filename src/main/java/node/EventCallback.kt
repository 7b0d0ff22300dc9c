package node

import subscription.SubscriptionScreenEvent

/**
 * A plans-page callback that sends its event to the page's handler, by kind: 4 the voucher card's
 * action, 5 the grace dialog's renew, 6 its secondary action (close it).
 */
@Suppress("UNCHECKED_CAST")
class EventCallback(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        val send = onEvent as (SubscriptionScreenEvent) -> Unit
        when (kind) {
            4 -> send(SubscriptionScreenEvent.OpenVoucher)
            5 -> send(SubscriptionScreenEvent.Renew)
            else -> send(SubscriptionScreenEvent.Later)
        }
    }
}
