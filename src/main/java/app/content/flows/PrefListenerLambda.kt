/*
 * Turns preference changes into a producer scope: invoke registers a listener bound to the
 * repository and scope, then passes C6.h_2.v a callback that unregisters it.
 */
package app.content.flows

import kotlinx.coroutines.channels.ProducerScope

class PrefListenerLambda(val repository : CmsRepository) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope : ProducerScope<Any?>) {
        val listener = PreferenceChangeListener(repository, scope)
        repository.preferences.registerOnSharedPreferenceChangeListener(listener)

        // case 0 of MultiCaseLambda unregisters the listener
        C6.h_2.v(scope, MultiCaseLambda(0, repository, listener))
    }
}
