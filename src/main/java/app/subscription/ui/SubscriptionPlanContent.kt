package app.subscription.ui

import actions.ActionCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.SubscriptionPackageCard
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.subscription.Subscription
import buttons.PrimaryButton
import callbacks.GCallbacks

/**
 * The plan banner's content (SubscriptionBanner): the package's card with its icon and banner (a
 * tap starts the subscription flow for [subscription]), the grace-period alert while there is a
 * status (its renew link goes to [callbacks]), and, once the ISP plan has expired, the renew button
 * ([onCtaClick]). [showBottomSheet] is the banner's sheet flag, kept for the content that opens it.
 */
@Composable
fun SubscriptionPlanContent(
    gracePeriodStatus: GracePeriodStatus?,
    subscription: Subscription,
    callbacks: GCallbacks?,
    startSubscriptionFlow: (Subscription) -> Unit,
    onCtaClick: ActionCallback?,
    iconRes: Int,
    bannerRes: Int,
    isIspExpired: Boolean,
    showBottomSheet: MutableState<Boolean>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(
            Modifier.fillMaxWidth().testTag("subscription_plan_card")
                .clickable { startSubscriptionFlow(subscription) },
        ) {
            SubscriptionPackageCard(iconRes, bannerRes, subscription)
        }
        if (gracePeriodStatus != null) {
            GracePeriodBanner(gracePeriodStatus) { callbacks?.onRenew(gracePeriodStatus) }
        }
        if (isIspExpired && onCtaClick != null) {
            PrimaryButton(stringResource(R.string.cb_txt_renew_plan), { onCtaClick() }, Modifier.fillMaxWidth())
        }
    }
}

/**
 * SubscriptionBanner under the names SubscriptionGracePeriodContent (its restart lambda) passes:
 * the same eight values in the same order, handed to the banner above. [layoutMode] is the banner
 * resource, [styleMode] the icon resource, [isCompact] whether the ISP plan has expired, [actions]
 * the renew button, [callbacks] the grace alert's renew link and [onRetry] the subscription flow
 * started by a tap on the package card.
 */
@Composable
fun SubscriptionBanner(
    subscription: Subscription,
    layoutMode: Int,
    styleMode: Int,
    isCompact: Boolean,
    status: GracePeriodStatus,
    actions: app.navigation.ScreenActions,
    callbacks: app.playback.PagerFlowFactory,
    onRetry: app.callbacks.ConsentCallback,
) {
    SubscriptionBanner(
        subscription,
        layoutMode,
        styleMode,
        isCompact,
        status,
        ActionCallback { actions() },
        GCallbacks { callbacks() },
    ) { onRetry(it) }
}
