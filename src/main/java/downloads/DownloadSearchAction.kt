package downloads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Reads every download again and keeps [query] as the filter. The last constructor argument is
 * the coroutine's completion as the compiled lambda takes it; launch passes its own.
 */
class DownloadSearchAction(
    val viewModel: DownloadViewModel,
    val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloads = viewModel.downloadManager.getAllDownloads()
        viewModel.state.update { it.copy(downloads = downloads, query = query) }
    }
}
