package app.subscription.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

/** The fixed composables of the subscription details. */
object SubscriptionLambdas {
    /** The end-date row's trailing mark: the subscription's calendar icon. */
    val trailingContent: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_subscription_end_date), null, Modifier.size(16.dp))
    }
}
