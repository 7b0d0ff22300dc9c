/*
 * Carries a deserialized status and an error message, either of which may be null.
 */
package app1001.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(
    val status: String?,
    val error: String?
)
