/*
 * A price kept as amount and currency strings, both empty by default.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Price(val amount: String = "", val currency: String = "")
