package app.search

import kotlinx.coroutines.flow.FlowCollector

/** Collects a screen's one-off events: each one runs [onEvent]. */
class ContainerState(private val onEvent: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = onEvent()
}
