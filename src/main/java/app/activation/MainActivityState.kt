/*
 * Holds the main activity's UI state as an immutable data class. The consent and launch steps
 * change it by copying it inside a mutable state flow's update, so each change replaces the whole
 * value.
 */
package app.activation

import app1001.common.domain.model.Media
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.isp.GracePeriodStatus

/**
 * Only expiredGracePeriod has a default, so every other field must be given.
 */
data class MainActivityState(
    val gracePeriodStatus: GracePeriodStatus?,
    val ispName: String,
    val cloudinaryImageUrl: String,
    val isAppLoading: Boolean,
    val showProceedToLoginDialog: Boolean,
    val backToContentDetails: Boolean,
    val assetId: String,
    val showConsentUserDialog: Boolean,
    val userConsentStatus: ConsentUserResponse?,
    val tempMediaForConsent: Media?,
    val expiredTime: String,
    val showLaligaPromotionDialog: Boolean,
    val isSplashCompleteWithDelay: Boolean,
    val startWithOnboardingFlow: Boolean,
    val expiredGracePeriod: GracePeriodStatus? = null,
)
