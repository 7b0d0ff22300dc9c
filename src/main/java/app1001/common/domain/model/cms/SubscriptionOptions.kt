package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/** The plans the subscription screen offers, as the CMS configures them. */
@Serializable
data class SubscriptionOptions(val plans: List<Plans> = emptyList())
