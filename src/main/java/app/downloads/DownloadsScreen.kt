package app.downloads

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.analytics.AnalyticsKt
import app.common.SessionState
import app.di.AppContext
import downloads.DownloadSearchEvent
import downloads.DownloadViewModel

/**
 * The downloads screen of the app's graph: the first-commit downloads list
 * ([AnalyticsKt.DownloadsContent]) over its view model from the app's component; the list is read
 * again whenever the signed-in user changes. Back, and the empty list's browse button, go back.
 */
@Composable
fun DownloadsScreen(sessionState: SessionState) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: DownloadViewModel = viewModel(factory = component.viewModelFactory)
    LaunchedEffect(sessionState.value) {
        viewModel.onEvent(DownloadSearchEvent(viewModel.state.value.query))
    }
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val goBack = { back?.onBackPressed(); Unit }
    AnalyticsKt.DownloadsContent(
        stringResource(R.string.downloads_title), goBack, LocalSoftwareKeyboardController.current, goBack, viewModel,
        currentComposer, 0,
    )
}
