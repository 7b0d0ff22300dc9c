/*
 * Wraps PackageDetails as a stored lambda for callers expecting a @Composable () -> Unit.
 */
package app.subscription

import androidx.compose.runtime.Composable
import app1001.common.domain.model.subscription.Subscription

/**
 * The three values are captured once, at construction.
 */
internal class SubscriptionScreenLambda(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val subscription: Subscription
) {
    val content: @Composable () -> Unit = {
        PackageDetails(titleRes, descriptionRes, subscription)
    }
}
