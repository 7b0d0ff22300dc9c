package subscription

import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription

/**
 * What the plans page shows: the user's package card ([status] its icon, [details] its banner,
 * [subscription]), the grace-period status and whether its alert was dismissed ([isHandled]), the
 * grace text ([message]) with the date it refers to ([dialogInfo]), and the plans on offer.
 */
data class SubscriptionState(
    val status: Int,
    val details: Int,
    val subscription: Subscription?,
    val gracePeriodStatus: GracePeriodStatus?,
    val isHandled: Boolean,
    val message: String,
    val dialogInfo: String?,
    val showOffers: Boolean,
    val plans: List<Option>,
)
