package subscription

import androidx.compose.runtime.Composer
import app.subscription.ManageSubscriptionScreen
import navigation.AppNavigator

/**
 * The manage-subscription screen in compiled form (ScreenLambda kind 14): the build's manage screen, whose
 * package card opens the plans ([onNavigate]) and whose back leaves ([navigator]).
 */
@Suppress("UNUSED_PARAMETER")
object ManageSubscriptionScreens {
    @JvmStatic
    fun manageSubscriptionScreen(
        state: ManageSubscriptionState, onEvent: (Any?) -> Any?, navigator: AppNavigator, onNavigate: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        ManageSubscriptionScreen(openPackages = { onNavigate("subscription_destination") }, onBack = { navigator.pop() })
    }
}
