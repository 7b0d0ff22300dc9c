package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The language stream as the screens read it: kind 1 passes each change of language once
 * (a repeat of the same code is dropped); any other kind passes every value.
 */
class LanguageFlow(private val source: Flow<String>, private val kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        (if (kind == 1) source.distinctUntilChanged() else source).collect(collector)
}
