/*
 * Works out a grace-period status from the subscription's end date and its payment method's ISP
 * name, and writes it into the view model state for GracePeriodBanner. The status is
 * BeforeExpiration from three days before expiry, ActiveGracePeriod from expiry through the
 * fourteen-day grace window, and ExpiredGracePeriod from the end of that window on.
 */
package app.subscription.ui

import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.update
import util.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId

fun GracePeriodStatusEffect(
    subscription: Subscription?,
    viewModel: SubscriptionPlanViewModel
) {
    val ispString = subscription?.paymentMethod?.ispName ?: ""
    val endDateString = subscription?.endDate ?: ""
    // If parsing yields null, the function returns before touching state, so any earlier status
    // stays.
    val expirationDate = DateUtils.parseDateTime(
        endDateString
    ) ?: return

    val currentDateTime = LocalDateTime.now(ZoneId.systemDefault())
    val infoDateTime = expirationDate.minusDays(3)
    val gracePeriodDateTime = expirationDate.plusDays(14)

    // Without an ISP name the state is left unchanged, even if the dates would match a case.
    if (ispString.isNotEmpty()) {
        // With expiry on day 10, day 8 gives BeforeExpiration, day 12 gives ActiveGracePeriod, day
        // 24 or later gives ExpiredGracePeriod, and day 5 matches nothing, so null clears the
        // banner.
        val status: GracePeriodStatus? = when {
            currentDateTime.isEqual(infoDateTime) ||
                (currentDateTime.isAfter(infoDateTime) && currentDateTime.isBefore(expirationDate)) -> {
                GracePeriodStatus.BeforeExpiration(DateUtils.daysBetween(currentDateTime, expirationDate), ispString)
            }
            currentDateTime.isEqual(expirationDate) ||
                DateUtils.isBetween(currentDateTime, expirationDate, gracePeriodDateTime) -> {
                GracePeriodStatus.ActiveGracePeriod(DateUtils.daysBetween(currentDateTime, gracePeriodDateTime), ispString)
            }
            currentDateTime.isEqual(gracePeriodDateTime) || currentDateTime.isAfter(gracePeriodDateTime) -> {
                GracePeriodStatus.ExpiredGracePeriod(ispString)
            }
            else -> null
        }
        viewModel._state.update { it.copy(gracePeriodStatus = status) }
    }
}
