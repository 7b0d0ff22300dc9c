/*
 * Defines the contract for session state: login and token status, auth and refresh tokens, the
 * onboarding-seen flag, grace-period alert flags keyed by a status string, and clearing user data.
 */
package app1001.common.domain.model.account

import auth.TokensStatus

interface AuthTokenManager {
    val isLoggedIn: Boolean
    val tokensStatus: TokensStatus
    val authToken: String
    val refreshToken: String
    suspend fun userOnboardingFlowSeen(): Boolean
    suspend fun setUserOnboardingShown()
    suspend fun setAuthTokens(
        resetToken: String,
        authToken: String,
        refreshToken: String,
    )

    suspend fun setShouldShowGracePeriodAlert(status: String, show: Boolean)
    suspend fun shouldShowGracePeriodAlert(status: String): Boolean
    suspend fun clearUserData()
}
