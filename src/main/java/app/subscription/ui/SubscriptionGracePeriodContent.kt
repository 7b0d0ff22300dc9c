/*
 * Composable holder that renders SubscriptionBanner for a subscription together with its
 * GracePeriodStatus. It passes on the layout and style modes, the compact flag, screen actions,
 * PagerFlowFactory callbacks and the retry callback.
 */
package app.subscription.ui

import androidx.compose.runtime.Composable
import app.callbacks.ConsentCallback
import app.navigation.ScreenActions
import app.playback.PagerFlowFactory
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription

class SubscriptionGracePeriodContent(
    private val subscription: Subscription,
    private val layoutMode: Int,
    private val styleMode: Int,
    private val isCompact: Boolean,
    private val status: GracePeriodStatus,
    private val actions: ScreenActions,
    private val callbacks: PagerFlowFactory,
    private val onRetry: ConsentCallback,
    private val changedFlags: Int
) {

    @Composable
    operator fun invoke() {
        val callbacks = this.callbacks
        val actions = this.actions
        // Arguments are passed by name, so reordering SubscriptionBanner's parameters does not
        // break this call. changedFlags is not among the values passed.
        SubscriptionBanner(
            subscription = subscription,
            layoutMode = layoutMode,
            styleMode = styleMode,
            isCompact = isCompact,
            status = status,
            actions = actions,
            callbacks = callbacks,
            onRetry = onRetry
        )
    }
}
