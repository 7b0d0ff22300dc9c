/*
 * Combine step for a season's episode list: each fetched episode is looked up by id in the history
 * list and in the download list, and the matches fill its playback and download fields.
 */
package app.content.flows

import app1001.common.domain.model.Episode
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadState

// Overlays watch history and download state onto each loaded episode.
internal class EpisodeDownloadMerger :
    suspend (Result<List<Episode>>, List<Episode>, List<DownloadItemEpisode>) -> Result<List<Episode>> {
    /**
     * mapCatching passes a failed fetch through unchanged and turns any exception thrown while
     * mapping into a failure, so the combined flow keeps running.
     */
    override suspend fun invoke(
        result: Result<List<Episode>>,
        episodes: List<Episode>,
        downloadItems: List<DownloadItemEpisode>,
    ): Result<List<Episode>> = result.mapCatching { episodeResults ->
        episodeResults.map { dbEpisode ->
            val historyEpisode = episodes.find { it.id == dbEpisode.id }
            // find returns the first match, so if an id appears twice in either list, only the
            // earliest entry is used.
            val downloadItem = downloadItems.find { it.id == dbEpisode.id }
            // With a history match, duration, position and last-watched time come from history.
            // For example, history position 120 with no download item gives watchedPosition 120,
            // state Idle, progress 0f, 0 bytes and an empty path.
            if (historyEpisode != null) {
                dbEpisode.copy(
                    duration = historyEpisode.duration,
                    watchedPosition = historyEpisode.watchedPosition,
                    downloadProgress = downloadItem?.progress ?: 0f,
                    state = downloadItem?.state ?: DownloadState.Idle,
                    downloadBytes = downloadItem?.downloadBytes ?: 0L,
                    downloadPath = downloadItem?.downloadPath ?: "",
                    lastWatchedAt = historyEpisode.lastWatchedAt,
                )
            } else {
                // Without a history entry, position and last-watched time reset to 0 while the
                // fetched duration is kept; download fields still default as above.
                dbEpisode.copy(
                    watchedPosition = 0L,
                    downloadProgress = downloadItem?.progress ?: 0f,
                    state = downloadItem?.state ?: DownloadState.Idle,
                    downloadBytes = downloadItem?.downloadBytes ?: 0L,
                    downloadPath = downloadItem?.downloadPath ?: "",
                    lastWatchedAt = 0L,
                )
            }
        }
    }
}
