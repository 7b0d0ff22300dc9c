package downloads

import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The downloads of one title out of every stored download: [kind] 1 gives the download of movie
 * [contentId] (null when there is none), 0 the downloaded episodes of show [contentId].
 */
class DownloadItemFlow<T>(
    private val downloads: Flow<List<DownloadItem>>,
    private val contentId: String,
    private val kind: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val into = collector as FlowCollector<Any?>
        downloads.collect { items ->
            when (kind) {
                0 -> into.emit(items.filterIsInstance<DownloadItemEpisode>().filter { it.showId == contentId })
                1 -> into.emit(items.filterIsInstance<DownloadItemMovie>().find { it.id == contentId })
                else -> throw IllegalArgumentException("no downloads of kind $kind")
            }
        }
    }
}
