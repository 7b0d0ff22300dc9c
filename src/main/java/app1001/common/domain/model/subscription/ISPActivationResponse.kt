/*
 * Serializable activation result carrying one optional status string, null when absent.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class ISPActivationResponse(
    val status: String? = null
)
