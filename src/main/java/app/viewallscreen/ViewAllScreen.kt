package app.viewallscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.dispatch.TemplateGridContent
import app.feature.container.ContainerPageLoader
import app.ui.compose.LocalAppColors
import app.viewallmodel.ViewAllViewModel
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.launch

/**
 * The view-all list (the route's kind 0 of app.viewall.ViewAllScreenContent), compiled form: the
 * list's title over the first commit's grid (TemplateGridContent) of the view model's items; a tile
 * goes to [onItemClick]; near the end the next page loads from the list's offset, as the view model's
 * paging request does.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewAllScreen(
    liveContent: Boolean,
    viewModel: ViewAllViewModel,
    keyboardController: SoftwareKeyboardController,
    onItemClick: (Any?) -> Any?,
    packageType: PackageType,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) { ViewAllList(viewModel, onItemClick, packageType) }

@Composable
private fun ViewAllList(viewModel: ViewAllViewModel, onItemClick: (Any?) -> Any?, packageType: PackageType) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().testTag("view_all")) {
        Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
        val nextPage = {
            if (state.hasMorePage && !state.isLoading) {
                viewModel.viewModelScope.launch(block = ContainerPageLoader(viewModel, state.offset, viewModel.preferences.config().ovpPageSize, null))
            }
        }
        TemplateGridContent(state, { nextPage() }, state.isLoading, packageType, { onItemClick(it) })(PaddingValues(), currentComposer, 0)
    }
}
