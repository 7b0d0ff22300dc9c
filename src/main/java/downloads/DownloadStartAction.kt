package downloads

import app1001.common.domain.model.download.DownloadItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the download of [item] in the view model's scope. The last constructor argument is the
 * coroutine's completion as the compiled lambda takes it; launch passes its own.
 */
class DownloadStartAction(
    val item: DownloadItem,
    val viewModel: DownloadViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloadManager.download(item)
    }
}
