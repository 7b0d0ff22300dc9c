package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in page's effect keyed on whether a subscription follows the sign-in. Its first-commit
 * body is not known; the redirect itself rides on the route's proceed_to_subscription argument, so
 * this effect does nothing of its own.
 */
class SubscriptionRedirectEffect(
    val proceedToSubscription: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
