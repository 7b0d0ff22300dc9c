package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/** The user's subscriptions, the active one first (gateway svod/subscriptions). */
@Serializable
data class ActiveSubscriptionsResponse(val subscriptions: List<Subscription> = emptyList())
