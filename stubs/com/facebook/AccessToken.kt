// Stand-in for the Facebook SDK's AccessToken (the SDK is an AAR that needs Android androidx, not
// served): the token's fields, and the current token kept by graph.AccessTokenManager.
package com.facebook

import graph.AccessTokenManager
import java.util.Date

class AccessToken(
    val token: String,
    val applicationId: String,
    val userId: String,
    val permissions: Collection<String?>?,
    val declinedPermissions: Collection<String?>?,
    val expiredPermissions: Collection<String?>?,
    val source: String?,
    val expires: Date,
    val lastRefresh: Date,
    val dataAccessExpirationTime: Date?,
    val graphDomain: String?,
) {
    override fun equals(other: Any?): Boolean =
        other is AccessToken && token == other.token && applicationId == other.applicationId &&
            userId == other.userId && expires == other.expires

    override fun hashCode(): Int = token.hashCode() * 31 + userId.hashCode()

    companion object {
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = AccessTokenManager.getInstance().currentToken
    }
}
