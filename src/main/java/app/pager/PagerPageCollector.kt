package app.pager

import W.X_2
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState
import app.playback.PagerFlowFactory
import app.playback.ViewModelEventDispatcher

/**
 * Collects a snapshot flow read from the [PagerState] into a [CmsRepository] collector.
 * */
class PagerPageCollector(
    private val pagerState: PagerState,
    private val scope: ViewModelEventDispatcher,
    private val sink: X_2
) {
    suspend fun collect() {
        // snapshotFlow emits again only when state read inside PagerFlowFactory changes and yields
        // a different value.
        val flow = snapshotFlow(PagerFlowFactory(pagerState, 8))
        flow.collect(CmsRepository(scope, sink))
    }
}
