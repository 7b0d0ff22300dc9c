package app.showdetail

import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show
import kotlinx.coroutines.CoroutineScope

/** Adding an episode's download, run in the view model's scope: [checkWifiDownload] first. */
class WifiDownloadCheck(
    private val episode: Episode?,
    private val viewModel: ShowDetailViewModel,
    private val show: Show,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (episode != null) viewModel.checkWifiDownload(episode, show)
    }
}

/** The show's refresh, as the merged event handler launches it (the continuation is the compiler's). */
@Suppress("UNUSED_PARAMETER")
fun ContentRefresher(viewModel: ShowDetailViewModel, continuation: Any?): suspend (CoroutineScope) -> Unit =
    ContentRefresher(viewModel)
