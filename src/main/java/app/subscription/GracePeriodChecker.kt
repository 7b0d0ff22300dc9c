/*
 * Reads the latest subscription through the view model's purchase manager. When an ISP-paid
 * subscription's expiry date has already passed, it writes an expired grace-period status, the
 * expiry date and the ISP name into the shared view state. A failed lookup is only logged, and the
 * state is left alone.
 */
package app.subscription

import app1001.common.domain.model.isp.GracePeriodStatus

import datetime.toLocalDateTime
import formatting.toDisplayDate

import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.flow.update

import timber.log.Timber

internal class GracePeriodChecker(
    private val viewModel: ManageSubscriptionViewModel,
) {
    suspend fun check() {
        viewModel.purchaseManager.getLatestSubscription().onSuccess { response ->
            val now = LocalDateTime.now(ZoneId.systemDefault())
            // A null subscription list or null entries give no match, so the state is not updated.
            val ispSubscription = response.subscriptions?.firstOrNull { it?.paymentMethod == "isp" }
            if (ispSubscription != null) {
                val expiryDate = ispSubscription.expiryDate?.toLocalDateTime()
                // The time is compared in the device's default zone, and isAfter is strict, so an
                // expiry equal to now does not count as expired.
                if (expiryDate != null && now.isAfter(expiryDate)) {
                    viewModel.viewState.update { state ->
                        state.copy(
                            gracePeriodStatus = GracePeriodStatus.ExpiredGracePeriod(ispSubscription.ispName.orEmpty()),
                            subscriptionExpiredDate = "${ispSubscription.expiryDate}".toDisplayDate(),
                            ispName = ispSubscription.ispName.orEmpty(),
                        )
                    }
                }
            }
        }.onFailure { e ->
            Timber.d(e)
        }
    }
}
