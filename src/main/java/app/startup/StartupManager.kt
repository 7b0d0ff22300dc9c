package app.startup

import kotlinx.coroutines.flow.MutableSharedFlow

/** Content the user chose to start from a promotion; the shell opens each id it gets. */
class StartupManager {
    val watchRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    suspend fun startWatching(contentId: String) {
        watchRequests.emit(contentId)
    }
}
