/*
 * Serializable record of a login's identity and token details; creationTimestamp defaults to the
 * current time when built, loginProvider to UNKNOWN, and other fields to empty or zero.
 */
package app1001.common.domain.model.account

import kotlinx.serialization.Serializable

@Serializable
data class UserCredentials(
    val userId: String = "",
    val mobileNumber: String = "",
    val evCustomerId: String = "",
    val emails: List<String> = emptyList(),
    val loginProvider: Provider = Provider.UNKNOWN,
    val creationTimestamp: Long = System.currentTimeMillis(),
    val issuer: String = "",
    val expirationTimestamp: Long = 0L,
    val tokenIdentifier: String = ""
)
