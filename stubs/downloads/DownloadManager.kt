// Stand-in for the download manager and its offline DRM (the video SDK's offline catalog, not
// served in this build): it records the downloads asked for and where each stands, on this
// device for the run; nothing is fetched over the network, so a download stays where it was put
// (downloading, paused) until it is paused, resumed or deleted.
package downloads

import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.DownloadRepository

class DownloadManager : DownloadRepository {
    private val items = MutableStateFlow<List<DownloadItem>>(emptyList())

    /** Every recorded download, in the order they were asked for. */
    val downloads: StateFlow<List<DownloadItem>> = items.asStateFlow()

    /** Starts [item] (or resumes it when it is already recorded). */
    fun download(item: DownloadItem) {
        items.update { list ->
            if (list.any { it.id == item.id }) list.map { if (it.id == item.id) withState(it, DownloadState.Downloading) else it }
            else list + withState(item, DownloadState.Downloading)
        }
    }

    /** Pauses the download of [id]; one that is not downloading is left as it is. */
    fun pause(id: String) {
        items.update { list ->
            list.map { if (it.id == id && stateOf(it) == DownloadState.Downloading) withState(it, DownloadState.Paused) else it }
        }
    }

    fun delete(id: String) {
        items.update { list -> list.filter { it.id != id } }
    }

    override suspend fun getDownloadState(showId: String, episodeId: String): DownloadState =
        items.value.firstOrNull { it.id == episodeId && (it !is DownloadItemEpisode || it.showId == showId) }
            ?.let(::stateOf) ?: DownloadState.Idle

    override suspend fun getAllDownloads(): List<DownloadItem> = items.value

    private fun stateOf(item: DownloadItem): DownloadState = when (item) {
        is DownloadItemMovie -> item.state
        is DownloadItemEpisode -> item.state
        else -> DownloadState.Idle
    }

    private fun withState(item: DownloadItem, state: DownloadState): DownloadItem = when (item) {
        is DownloadItemMovie -> item.copy(state = state)
        is DownloadItemEpisode -> item.copy(state = state)
        else -> item
    }
}
