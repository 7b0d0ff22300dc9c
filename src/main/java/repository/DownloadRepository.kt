package repository

import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadState

/**
 * The downloads kept on this device, as the content screens ask after them; the downloads
 * feature implements it.
 */
interface DownloadRepository {
    /** Where the download of [episodeId] of show [showId] stands (Idle when there is none). */
    suspend fun getDownloadState(showId: String, episodeId: String): DownloadState

    suspend fun getAllDownloads(): List<DownloadItem>
}
