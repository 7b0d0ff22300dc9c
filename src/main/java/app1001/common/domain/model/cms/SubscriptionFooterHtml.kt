/*
 * Serializable pair of Arabic and English footer strings, both required with no defaults.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionFooterHtml(
    val arabic: String,
    val english: String
)
