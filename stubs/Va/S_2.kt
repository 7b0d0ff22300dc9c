// R8's name (Va.S_2) for the player view model's merged flow class (the project's, moved into the
// flow package by R8): kind 1 runs each media asset of its upstream through
// MediaStateCollector kind 7, which writes the asset's ad tag into the player screen state.
package Va

import app.detail.content.MediaStateCollector
import app.di.AppContext
import app.playback.VideoPlayerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class S_2(
    private val upstream: Flow<*>,
    private val viewModel: VideoPlayerViewModel,
    private val appContext: AppContext,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MediaStateCollector(collector, 7, viewModel, appContext))
    }
}
