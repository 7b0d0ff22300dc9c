package app.content.flows

import app.settings.SettingsViewModel
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view model's collector of one of its sources, chosen by [kind]: each value is handed to the
 * view model, then passed on. 9: a new configuration for the settings; 10: the settings' auth state.
 */
class CombinedFlow(private val kind: Int, private val source: Flow<*>, private val owner: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                9 -> (owner as SettingsViewModel).onConfiguration(value as ApplicationConfiguration)
                10 -> (owner as SettingsViewModel).onAuthState(value as AuthState)
                else -> throw IllegalArgumentException("No collector of kind $kind")
            }
            collector.emit(value)
        }
    }
}
