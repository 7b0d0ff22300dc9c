package app.subscription

import app1001.common.domain.model.subscription.SubscriptionType

/**
 * The rows of the manage-subscription list (updateSubscriptionState): the current subscription's
 * type, or, with no subscription, the header and footer around the offer.
 */
sealed interface ManageSubscriptionItem

data class SubscriptionTypeItem(val type: SubscriptionType?) : ManageSubscriptionItem

data object Header : ManageSubscriptionItem

data object Footer : ManageSubscriptionItem
