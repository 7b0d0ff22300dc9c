package app.subscription

import androidx.compose.runtime.Composable
import app.navigation.NavigatorCloseAction

/** The manage-subscription screen's top bar (SubscriptionBannerLambda's kind 1): title and close. */
@Composable
fun ManageSubscriptionTopBar(navigator: NavigatorCloseAction?) {
    if (navigator != null) SubscriptionBannerLambda(navigator, 1).content()
}
