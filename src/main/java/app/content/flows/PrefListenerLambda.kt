package app.content.flows

import kotlinx.coroutines.channels.ProducerScope

class PrefListenerLambda(val p1 : CmsRepository) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope : ProducerScope<Any?>) {
        // This same instance is handed to case 0, so unregistering removes exactly this listener.
        val listener = PreferenceChangeListener(p1, scope)
        p1.preferences.registerOnSharedPreferenceChangeListener(listener)

        // case 0 of MultiCaseLambda unregisters the listener
        C6.h_2.v(scope, MultiCaseLambda(0, p1, listener))
    }
}
