package subscription

import app.subscription.ManageSubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/**
 * The manage-subscription screen's effects (ScreenLambda kind 14): a route the view model sends is opened
 * with [host]; the view model's refresh actions are its own and are not routes.
 */
@Suppress("UNUSED_PARAMETER")
fun SubscriptionEffectHandler(
    viewModel: ManageSubscriptionViewModel, host: AppNavigator, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    for (effect in viewModel.effects) {
        if (effect is String) host.push(effect, false)
    }
}
