package app.activation

import app.content.flows.CountingCollector
import app.content.flows.MappingCollector
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Cold flow: each collect call subscribes to upstream again. Mode 0 wraps the collector in
 * MappingCollector; any other value uses CountingCollector.
 */
class TransformingFlow(
    val upstream: Flow<Any?>,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(MappingCollector(collector, 1))
            else -> {
                // Fresh state for every collection
                val state = z_2()
                upstream.collect(CountingCollector(state, collector, 13))
            }
        }
    }
}

/**
 * Each emission waits one second before it updates the state. An empty first value marks the
 * screen not ready and stores an empty pair.
 */
internal fun MainViewModel.prepareScreenState(screenSizes: Flow<Pair<String, String>>): Flow<Unit> {
    return screenSizes.map { screenSize ->
        delay(1000)
        val isScreenSizeReady = screenSize.first.isNotEmpty()
        _screenFlow.update {
            it.copy(isReady = isScreenSizeReady, size = if (isScreenSizeReady) screenSize else Pair("", ""))
        }
    }
}

/**
 * The config is reloaded on every emission. The dialog shows only when not activated and the flag
 * is set.
 */
internal fun MainViewModel.checkLaligaVisibilityFlag(activations: Flow<Boolean>): Flow<Unit> =
    activations.map { activated ->
        val laligaOfferVisibilityFlag = contentRepository.loadApplicationConfiguration().laligaOfferVisibilityFlag

        _mainState.update { previous ->
            previous.copy(
                showLaligaPromotionDialog = !activated && laligaOfferVisibilityFlag,
            )
        }
    }
