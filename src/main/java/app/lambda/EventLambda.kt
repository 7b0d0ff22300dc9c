package app.lambda

import phone.login.OnCountryCodeChange

/** A one-argument event sent to a view model's [onEvent]. Kind 13: the phone form's country code picked. */
class EventLambda(private val onEvent: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent(OnCountryCodeChange(value as String))
    }
}
