/*
 * Fallback loader that fetches the latest subscriptions through the analytics tracker. It keeps
 * the first ISP-paid entry only if it has already expired and turns it into the screen's
 * subscription. Otherwise the subscription is cleared. A failed fetch is logged and leaves state
 * unchanged.
 */
package app.subscription.ui

import kotlinx.coroutines.flow.update
import timber.log.Timber
import util.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId

suspend fun LoadLatestSubscriptionEffect(viewModel: SubscriptionPlanViewModel) {
    viewModel.analyticsTracker.fetchLatestSubscriptions()
        .onSuccess { res ->
            val currentDate = LocalDateTime.now(ZoneId.systemDefault())

            val expiredIspSub = res.subscriptions?.firstOrNull { it?.paymentMethod == "isp" }
            val expirationDateTime = expiredIspSub?.expiryDate?.let { DateUtils.parseDateTime(it) }

            // The comparison is strict, so an expiry equal to now, one still ahead, or a date that
            // parses to null all clear the subscription.
            if (expiredIspSub != null && expirationDateTime != null && currentDate.isAfter(expirationDateTime)) {
                // A missing package code is converted as 0.
                val latestPackageCode = res.packageCode
                viewModel._state.update {
                    it.copy(
                        subscription = expiredIspSub.toSubscription(latestPackageCode ?: 0)
                    )
                }
            } else {
                viewModel._state.update { it.copy(subscription = null) }
            }
        }
        .onFailure { error -> Timber.d(error) }
}
