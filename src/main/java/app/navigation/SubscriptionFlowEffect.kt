package app.navigation

import androidx.compose.runtime.State
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import navigation.AppNavigator

/**
 * Opens the subscription flow each time the start-subscription flow emits: the subscription for a
 * logged-in user, sign-in first for anyone else.
 */
class SubscriptionFlowEffect(
    val flow: Flow<*>,
    val navigator: AppNavigator,
    val authCheck: State<*>,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            navigator.navigateToSubscription(value as? PackageType ?: PackageType.Free, authCheck.value as Boolean)
        }
    }
}
