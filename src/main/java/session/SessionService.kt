package session

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DownloadRepository

/** The signed-in session's services; here the downloads stored on this device. */
class SessionService(private val downloadRepository: DownloadRepository) {
    /** Every stored download, read from the repository when collected. */
    val downloads: Flow<List<DownloadItem>> = flow { emit(downloadRepository.getAllDownloads()) }
}
