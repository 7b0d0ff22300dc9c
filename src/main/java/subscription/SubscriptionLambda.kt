package subscription

import app.welcome.WelcomeEvent

/** Kind 7: the welcome's info choice, sent to the welcome view model's [onEvent]. */
@Suppress("UNUSED_PARAMETER")
class SubscriptionLambda(private val onEvent: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = onEvent(WelcomeEvent.Info)
}
