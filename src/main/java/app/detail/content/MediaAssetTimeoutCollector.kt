package app.detail.content

import app.activation.AuthStateFlow
import app1001.common.domain.model.MediaAsset

class MediaAssetTimeoutCollector(
    private val source: Va.X_2,
    private val asset: MediaAsset,
    private val onSuccess: W.X_2,
    private val onFailure: W.X_2
) {

    /**
     * Suspends until the chained flow finishes, so it must be called from a coroutine.
     */
    suspend fun collect() {
        // AuthStateFlow is built with 1 before c0_2.k selects from it.
        val selected = Va.c0_2.k(AuthStateFlow(source, 1))
        // The derived flow is passed through c0_2.j with 1000 ms before its values reach the collector
        Va.c0_2.j(selected, 1000L).collect(MediaStateCollector(asset, 0, onSuccess, onFailure))
    }
}
