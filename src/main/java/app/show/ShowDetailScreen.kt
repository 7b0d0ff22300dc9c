package app.show

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.SessionState
import app.detail.DetailPlaceholder
import app.detail.detailViewModel
import app.detail.routeArguments
import app.showdetail.ShowDetailViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow

/**
 * The show route: the show (or the linked episode's show) of [ShowDestination]'s arguments, with
 * the season asked for, from the show view model of the app's module (it loads on creation).
 */
@Composable
fun ShowDetailScreen(
    page: Page,
    isPremium: Boolean,
    upPress: () -> Unit,
    navigateToDetail: (Asset) -> Unit,
    sessionState: SessionState,
    openSubscription: () -> Unit,
    onEvent: (String) -> Unit,
    onContinueWatching: (String) -> Unit,
    onContentRestriction: (String) -> Unit,
    userSubscriptionType: PackageType,
    castStateFlow: StateFlow<*>,
) {
    val arguments = routeArguments()
    val assetId = arguments?.getString("assetId") ?: ""
    val seasonId = arguments?.getString("seasonId") ?: ""
    val episodeId = arguments?.getString("episodeId") ?: ""
    val autoPlay = arguments?.getBoolean("autoPlay") ?: false
    // The route's autoPlay and the screen's own flag go to the view model as two separate flags.
    val viewModel: ShowDetailViewModel = detailViewModel(page.id) { showDetailViewModel(page, assetId, seasonId, episodeId, isPremium, autoPlay) }
    val state by viewModel.uiState.collectAsState()
    DetailPlaceholder(state.show.title, "show_detail_screen")
}
