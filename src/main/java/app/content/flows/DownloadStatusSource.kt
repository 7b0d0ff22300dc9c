/*
 * Thin wrapper that forwards download lookups, for one episode of a show or for every download, to
 * the download repository.
 */
package app.content.flows

import repository.DownloadRepository

internal class DownloadStatusSource(val downloadRepository: DownloadRepository) {
    suspend fun fetchDownloadState(
        showId: String,
        episodeId: String,
    ) = downloadRepository.getDownloadState(showId, episodeId)

    suspend fun fetchAllDownloads() = downloadRepository.getAllDownloads()
}
