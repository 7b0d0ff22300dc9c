package app.epg

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.SessionState
import app.di.AppContext
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page

/**
 * The programme guide of the app's graph, titled by [page]: its view model from the app's
 * component. No first-commit guide composable is in the tree, so the screen shows the page title.
 */
@Composable
fun EpgScreen(page: Page, navigateToDetail: (Asset) -> Unit, sessionState: SessionState) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: EPGViewModel = viewModel(factory = component.viewModelFactory)
    Box(Modifier.fillMaxSize().testTag("epg_screen"), contentAlignment = Alignment.Center) {
        Text(page.title)
    }
}
