/*
 * Serializable error details with two optional string fields, each null when omitted.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(
    val remainingTime: String? = null,
    val attempts: String? = null
)
