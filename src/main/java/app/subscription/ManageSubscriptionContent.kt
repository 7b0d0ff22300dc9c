/*
 * Builds the manage-subscription body from one ManageSubscriptionViewState: the subscription is
 * read once, then the package card, the details and the restore section are laid out in a spaced
 * column. Taps and verify requests leave only through manageSubscriptionClicked and eventHandler;
 * nothing here changes the state.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.subscription.ui.AuthenticatedTransactionInfo
import app1001.common.domain.model.subscription.Subscription
import events.SubscriptionEventHandler

/**
 * The manage-subscription screen's body: the current package's card (a tap on it opens the
 * package's management), the subscription's details, and, while the store holds an unacknowledged
 * purchase, the restore section that asks for its verification.
 */
@Composable
fun ManageSubscriptionContent(
    viewState: ManageSubscriptionViewState,
    manageSubscriptionClicked: (Subscription) -> Unit,
    eventHandler: SubscriptionEventHandler?,
    showDialog: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    // The card, its click and the details all use this single read, so they always show the same
    // subscription.
    val subscription = viewState.subscription
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // With no subscription, a tap still calls the callback, but with a default Subscription(),
        // so the callback never gets null.
        Column(
            Modifier.wrapContentHeight().testTag("manage_subscription_screen_package_card")
                .clickable { manageSubscriptionClicked(subscription ?: Subscription()) },
        ) {
            SubscriptionPackageCard(viewState.iconRes, viewState.bannerRes, subscription)
        }
        // Unlike the card, which is drawn even for null, the details appear only when a
        // subscription exists.
        if (subscription != null) AuthenticatedTransactionInfo(subscription)
        if (viewState.hasUnconfirmedSubscription) {
            // If eventHandler is null, the restore button is still shown, but pressing it sends
            // nothing.
            RestoreSubscriptionSection { eventHandler?.onEvent(SubscriptionEvent.VerifyPurchase) }
        }
    }
}
