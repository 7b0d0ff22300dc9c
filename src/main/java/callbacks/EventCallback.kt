package callbacks

import app.welcome.WelcomeEvent

/** Kind 2: the welcome's go-on choice (startWatching, label), sent to the welcome view model's [onEvent]. */
@Suppress("UNUSED_PARAMETER")
class EventCallback(private val onEvent: (Any?) -> Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(startWatching: Any?, label: Any?): Any? =
        onEvent(WelcomeEvent.Continue(startWatching as Boolean, label as String))
}
