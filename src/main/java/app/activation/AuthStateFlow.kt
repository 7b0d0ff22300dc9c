package app.activation

import castmodel.CastUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over a state flow whose mapping is selected by [kind]. Kind 1 (the detail screen's cast
 * watch, MediaAssetTimeoutCollector) gives the cast state's connection state; the other kinds come
 * with their callers.
 */
class AuthStateFlow(
    val source: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect { state -> collector.emit((state as CastUiState).connectionState) }
            else -> throw IllegalArgumentException("AuthStateFlow kind $kind")
        }
    }
}
