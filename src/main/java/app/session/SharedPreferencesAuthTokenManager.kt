/*
 * Stores tokens and per-user flags in one SharedPreferences under fixed keys. Sign-in status is
 * derived on each read from the stored auth token, so no separate flag can drift from it. Every
 * write goes through an editor with apply(), so the in-memory values change at once and the disk
 * write happens later.
 */
package app.session

import android.content.SharedPreferences
import app1001.common.domain.model.account.AuthTokenManager
import auth.TokensStatus

/** The user's tokens and per-user flags (onboarding seen, grace-period alerts) in SharedPreferences. */
class SharedPreferencesAuthTokenManager(private val preferences: SharedPreferences) : AuthTokenManager {
    /**
     * A missing key reads as "" through the default, so a fresh install or cleared store counts as
     * signed out.
     */
    override val isLoggedIn: Boolean get() = authToken.isNotEmpty()
    override val tokensStatus: TokensStatus get() = if (isLoggedIn) TokensStatus.Valid else TokensStatus.Missing
    override val authToken: String get() = preferences.getString("auth_token", "").orEmpty()
    override val refreshToken: String get() = preferences.getString("refresh_token", "").orEmpty()

    override suspend fun userOnboardingFlowSeen() = preferences.getBoolean("onboarding_seen", false)

    override suspend fun setUserOnboardingShown() = preferences.edit().putBoolean("onboarding_seen", true).apply()

    /**
     * All three tokens go into one editor with one apply(), so readers see them change together.
     */
    override suspend fun setAuthTokens(resetToken: String, authToken: String, refreshToken: String) =
        preferences.edit().putString("reset_token", resetToken).putString("auth_token", authToken)
            .putString("refresh_token", refreshToken).apply()

    override suspend fun setShouldShowGracePeriodAlert(status: String, show: Boolean) =
        preferences.edit().putBoolean("grace_alert_$status", show).apply()

    /**
     * Each status gets its own key, e.g. "X" becomes "grace_alert_X". The default of true means a
     * status that was never set still shows its alert.
     */
    override suspend fun shouldShowGracePeriodAlert(status: String) = preferences.getBoolean("grace_alert_$status", true)

    // The onboarding flag belongs to the device, not the user, so it stays.
    override suspend fun clearUserData() {
        // The flag must be read before clearing. SharedPreferences applies an editor's clear()
        // before its puts, whatever the call order, so the put on the next line survives the
        // clear.
        val onboardingSeen = userOnboardingFlowSeen()
        preferences.edit().clear().putBoolean("onboarding_seen", onboardingSeen).apply()
    }
}
