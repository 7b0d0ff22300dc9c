/*
 * Works out which grace-period alert, if any, applies to the current subscription, relative to its
 * end date: from three days before it, up to fourteen days after it, or past that window. The
 * result reaches the UI state only when the alert preferences allow that status's flag key.
 */
package app.activation

import app.util.DateHelper
import app1001.common.domain.model.isp.GracePeriodStatus
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime
import java.time.ZoneId

internal suspend fun computeGracePeriodCoroutine(viewModel: MainViewModel) {
    val now = LocalDateTime.now(ZoneId.systemDefault())
    val ispName = viewModel._subscription.value.paymentMethod?.ispName.orEmpty()
    val endDateStr = viewModel._subscription.value.endDate.orEmpty()
    // A missing or unparsable end date ends the computation without touching state.
    val endDate = DateHelper.parse(endDateStr) ?: return
    val upcomingStart = endDate.minusDays(3)
    val gracePeriodEnd = endDate.plusDays(14)

    // Branches are tried in order and each needs a non-empty ISP name. For example, with endDate
    // at noon on day 10, noon on day 8 is BeforeExpiration, and from noon on day 24 onward it is
    // ExpiredGracePeriod.
    val status = when {
        ispName.isNotEmpty() && (now.isEqual(upcomingStart) || now.isAfter(upcomingStart) && now.isBefore(endDate)) ->
            GracePeriodStatus.BeforeExpiration(DateHelper.daysBetween(now, endDate), ispName)

        ispName.isNotEmpty() && (now.isEqual(endDate) || DateHelper.isBetween(now, endDate, gracePeriodEnd)) ->
            GracePeriodStatus.ActiveGracePeriod(DateHelper.daysBetween(now, gracePeriodEnd), ispName)

        ispName.isNotEmpty() && (now.isEqual(gracePeriodEnd) || now.isAfter(gracePeriodEnd)) ->
            GracePeriodStatus.ExpiredGracePeriod(ispName)

        // Mostly reached when now is before upcomingStart. Stored alert flags are reset here, but
        // no status is produced.
        ispName.isNotEmpty() && DateHelper.daysBetween(now, endDate) > 14 -> {
            viewModel.gracePeriodUseCase.resetGracePeriodAlerts()
            null
        }

        else -> null
    } ?: return

    // The check is per flag key. When it returns false, the state keeps whatever gracePeriodStatus
    // it already had.
    val shouldShow = viewModel.gracePeriodUseCase.repository.preferences.shouldShowGracePeriodAlert(status.flagKey)
    if (shouldShow) {
        viewModel.mutableState.update { it.copy(gracePeriodStatus = status) }
    }
}
