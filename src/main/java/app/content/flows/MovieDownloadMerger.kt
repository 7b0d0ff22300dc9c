/*
 * Combine step for a single movie: copies history, availability and download values onto the
 * fetched result.
 */
package app.content.flows

import app1001.common.domain.model.Movie
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState

// Overlays watch history, availability and download state onto the loaded movie.
internal class MovieDownloadMerger :
    suspend (Result<Movie>, Movie?, Boolean, DownloadItemMovie?) -> Result<Movie> {
    /**
     * A null history movie keeps the fetched duration but resets watched position to 0. A null
     * download item yields Idle, 0f progress, 0 bytes and an empty path. Failures pass through
     * unchanged.
     */
    override suspend fun invoke(
        result: Result<Movie>,
        movie: Movie?,
        isAvailable: Boolean,
        downloadItem: DownloadItemMovie?,
    ): Result<Movie> = result.mapCatching { safeResult ->
        safeResult.copy(
            duration = movie?.duration ?: safeResult.duration,
            watchedPosition = movie?.watchedPosition ?: 0,
            isAvailable = isAvailable,
            downloadProgress = downloadItem?.progress ?: 0f,
            state = downloadItem?.state ?: DownloadState.Idle,
            downloadBytes = downloadItem?.downloadBytes ?: 0L,
            downloadPath = downloadItem?.downloadPath ?: "",
        )
    }
}
