package app.downloads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.SessionState
import app.di.AppContext
import downloads.DownloadSearchEvent
import downloads.DownloadViewModel

/**
 * The downloads screen of the app's graph: its view model from the app's component; the list is
 * read again whenever the signed-in user changes. The first-commit downloads composables
 * (app/download/ui, app/ui/download) are not in the build yet, so the screen shows its name.
 */
@Composable
fun DownloadsScreen(sessionState: SessionState) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: DownloadViewModel = viewModel(factory = component.viewModelFactory)
    LaunchedEffect(sessionState.value) {
        viewModel.onEvent(DownloadSearchEvent(viewModel.state.value.query))
    }
    Box(Modifier.fillMaxSize().testTag("downloads_screen"), contentAlignment = Alignment.Center) {
        Text("Downloads")
    }
}
