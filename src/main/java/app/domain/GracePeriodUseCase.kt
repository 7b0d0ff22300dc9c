package app.domain

import app.data.GracePeriodAlertRepositoryImpl
import app.subscription.SubscriptionManager
import app1001.common.domain.model.isp.GracePeriodStatus

/**
 * The grace-period alerts of an ISP-paid subscription: which may show, and, while the end is still
 * far off (renewed), all alerts of the subscription's ISP may show again.
 */
class GracePeriodUseCase(val repository: GracePeriodAlertRepositoryImpl, private val subscriptionManager: SubscriptionManager) {
    suspend fun resetGracePeriodAlerts() {
        val ispName = subscriptionManager.currentSubscription().paymentMethod?.ispName ?: return
        listOf(
            GracePeriodStatus.BeforeExpiration(0, ispName),
            GracePeriodStatus.ActiveGracePeriod(0, ispName),
            GracePeriodStatus.ExpiredGracePeriod(ispName),
        ).forEach { repository.preferences.setShouldShowGracePeriodAlert(it.flagKey, true) }
    }
}
