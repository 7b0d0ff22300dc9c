package shared

import app.welcome.WelcomeEvent

/**
 * An event of no argument sent to a view model's [onEvent]: kind 26 the welcome's see-plans, kind 7 the
 * settings refresh.
 */
class EventLambda(private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onEvent(
        when (kind) {
            26 -> WelcomeEvent.SeePlans
            7 -> app.settings.SettingsEvent.Refresh
            else -> throw IllegalStateException("EventLambda kind $kind")
        }
    )
}
