package downloads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The downloads route's content: the downloads list (AnalyticsKt.DownloadsContent) over [actions]. */
object DownloadsScreen {
    @JvmStatic
    fun content(modifier: Modifier?, actions: actions.DownloadActions, composer: Composer, changed: Int) =
        app.analytics.AnalyticsKt.DownloadsContent(actions.title, actions.onBack, null, actions.onBrowse, actions.viewModel, composer, 0)
}
