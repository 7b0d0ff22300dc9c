/*
 * Fetches subscriptions and, for the first one paid through an ISP, decides whether an expired
 * grace period alert should be shown. The result is published into the view model state with the
 * ISP name and formatted expiry. An alert status is kept only when now is past the expiry and the
 * stored preference for its flag key allows it. A failed fetch is only logged and leaves state
 * unchanged.
 */
package app.activation

import app.data.GracePeriodAlertRepositoryImpl
import app.ui.ExpiryDateFormatter
import app.util.DateTimeUtils
import app1001.common.domain.model.isp.GracePeriodStatus
import java.time.LocalDateTime
import kotlinx.coroutines.flow.update
import timber.log.Timber

public class GracePeriodAlertCheck(
    public val viewModel: MainViewModel,
    public val now: LocalDateTime,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        viewModel.subscriptionManager.fetchSubscriptions()
            .onSuccess { response ->
                // Only subscriptions paid through an ISP have a grace period
                val ispSubscription = response.subscriptions
                    ?.firstOrNull { it?.paymentMethod == "isp" }
                    ?: return@onSuccess
                val expiryTime = ispSubscription.expiryDate?.let { DateTimeUtils.parseDateTime(it) }
                val ispName = ispSubscription.ispName ?: ""
                val expiredGracePeriod = if (now.isAfter(expiryTime)) {
                    val status = GracePeriodStatus.ExpiredGracePeriod(ispName)
                    val shouldShow = (viewModel.gracePeriodUseCase.repository as GracePeriodAlertRepositoryImpl)
                        .preferences
                        .shouldShowGracePeriodAlert(status.flagKey)
                    if (shouldShow) status else null
                } else {
                    null
                }
                // Written even when no alert applies, so an earlier expired status is replaced by
                // null.
                viewModel.mutableState.update {
                    it.copy(
                        expiredGracePeriod = expiredGracePeriod,
                        ispName = ispName,
                        expiredTime = ExpiryDateFormatter.format(ispSubscription.expiryDate.toString()),
                    )
                }
            }
            .onFailure { Timber.d(it) }
    }
}
