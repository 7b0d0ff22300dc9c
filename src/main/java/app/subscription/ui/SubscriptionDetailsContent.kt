/*
 * Lays out the subscription detail rows shown on the plan screen. One layout serves a paid or
 * authenticated transaction and the other a trial or yearly subscription with no transaction data.
 * Each is a scrollable, centred column of CancelSubscriptionItem rows spaced 14dp apart, and dates
 * are formatted through DateFormatter. A missing date shows as an empty string.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.formatting.DateFormatter
import app.ui.components.CancelSubscriptionItem
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionStatus
import app1001.common.domain.model.subscription.SubscriptionType

/**
 * Shows the transaction id, then an optional payment row, then a next-payment or end-date row,
 * followed by a divider.
 */
@Composable
fun AuthenticatedTransactionInfo(subscription: Subscription) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CancelSubscriptionItem(
            title = stringResource(R.string.transaction_id),
            detail = subscription.code.orEmpty(),
            highlighted = false
        )
        // A null price counts as 0.0, so the payment row appears only for a real charge: a price
        // of null or 0.0 hides it, and 9.99 shows it.
        if ((subscription.priceCharged ?: 0.0) > 0.0) {
            // The right title joins the currency code directly to the number with no separator, so
            // "USD" and 9.99 give "USD9.99". A null currency code gives just "9.99".
            CancelSubscriptionItem(
                title = stringResource(R.string.cancel_payment_date),
                rightTitle = subscription.currencyCode.orEmpty() + subscription.priceCharged,
                detail = subscription.startDate?.let { DateFormatter.format(it) } ?: ""
            )
        }
        // The row always shows the end date; only its label changes. Active status reads as the
        // next payment, and any other status reads as the end date.
        CancelSubscriptionItem(
            title = if (subscription.status == SubscriptionStatus.Active) stringResource(R.string.cancel_next_payment)
            else stringResource(R.string.cancel_end_date),
            detail = subscription.endDate?.let { DateFormatter.format(it) } ?: "",
            highlighted = false,
            rightTitle = ""
        )

        // The divider uses the theme's divider colour from LocalAppColors at a thickness of 1dp.
        HorizontalDivider(
            Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 18.dp),
            1.dp,
            LocalAppColors.current.divider
        )
    }
}

/**
 * Shows the description, start and end rows for a subscription that has no transaction details.
 */
@Composable
fun EmptySubscriptionContent(subscription: Subscription) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description row always has an empty detail.
        CancelSubscriptionItem(
            title = stringResource(R.string.description),
            detail = "",
            highlighted = false
        )

        // Any type other than Yearly, including null, is labelled as a free trial.
        CancelSubscriptionItem(
            title = stringResource(R.string.start_date),
            detail = subscription.startDate?.let { DateFormatter.format(it) } ?: "",
            highlighted = false,
            rightTitle = if (subscription.type == SubscriptionType.Yearly) stringResource(R.string.yearly)
            else stringResource(R.string.free_trial)
        )

        CancelSubscriptionItem(
            title = stringResource(R.string.cancel_end_date),
            detail = subscription.endDate?.let { DateFormatter.format(it) } ?: "",
            highlighted = false
        )
    }
}
