/*
 * Receives upstream values and casts each one according to kind. It writes the result into the
 * view model's playerState, then passes Unit downstream. A media asset with an empty title starts
 * a show lookup, whose Result comes back through a kind 1 collector that supplies the title.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import app.connection.AdsManagerState
import app.connection.ConnectionState
import app.connection.Disconnected
import app.events.IsAirPlayConnected
import app.events.OnConnected
import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

// kind 0 handles connection states, kind 1 a show lookup result, any other kind the current media asset.
internal class PlayerStateCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: VideoPlayerViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a value of another type reaches a kind 0 collector.
                val state = value as ConnectionState
                // Only AdsManagerState counts as connected. Any other state that is not
                // Disconnected sends no event, but it still sets isChromecastConnected to false.
                val connected = state is AdsManagerState
                if (connected) {
                    // Timber.tag applies only to the next log call on this thread, so it is set
                    // just before each message.
                    Timber.tag("connection")
                    Timber.d("connection established")
                    viewModel.emitEvent(OnConnected(true))
                    viewModel.handleEvent(IsAirPlayConnected)
                } else if (state == Disconnected) {
                    viewModel.emitEvent(OnConnected(false))
                    Timber.tag("connection")
                    Timber.e("no connection")
                }
                viewModel.playerState.update {
                    it.copy(isChromecastConnected = connected)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (value as Result<Show>)
                    .onSuccess { show ->
                        viewModel.playerState.update {
                            it.copy(title = show.title)
                        }
                    }
                    .onFailure {
                        Timber.d(it)
                    }
            }
            else -> {
                // A null asset leaves the state untouched, but it still reaches the downstream
                // emit below.
                val asset: Asset? = value as MediaAsset?
                if (asset != null) {
                    val title = asset.title
                    // The title is stored even when empty. A successful show lookup may replace it
                    // later.
                    viewModel.playerState.update {
                        it.copy(title = title)
                    }
                    // Without a title of its own the asset's show is looked up to supply one.
                    if (title.isEmpty()) {
                        PlayerStateCollectingFlow(viewModel.showRepository.fetchShow(asset.id), viewModel, 1)
                            .launchIn(viewModel.viewModelScope)
                    }
                }
            }
        }
        // Downstream gets Unit once per value in every branch, after any state update has been
        // made.
        downstream.emit(Unit)
    }
}
