package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.SessionState
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import player.PlayerLoadEvent
import player.PlayerStopEvent
import player.PlayerViewModel

/**
 * The movie route: the movie of the link ([MovieDestination]) from the movie view model of the
 * app's module; it loads again when the user's package changes, plays at once when the link asks
 * for auto-play (handed on to the activation view model), and stops when left.
 */
@Composable
fun MovieDetailScreen(
    userSubscriptionTypeFlow: Flow<PackageType>,
    page: Page,
    upPress: () -> Unit,
    navigateToDetail: (Asset) -> Unit,
    sessionState: SessionState,
    openSubscription: () -> Unit,
    isPremium: Boolean,
    onEvent: (String) -> Unit,
    onContinueWatching: (String) -> Unit,
    onContentRestriction: (String) -> Unit,
    castStateFlow: StateFlow<*>,
) {
    val arguments = routeArguments()
    // Without arguments the id falls back to "" and autoPlay to false.
    val assetId = arguments?.getString("assetId") ?: ""
    val autoPlay = arguments?.getBoolean("autoPlay") ?: false
    val viewModel: PlayerViewModel = detailViewModel(page.id) { movieViewModel(page, assetId, autoPlay) }
    val play = mediaSelection()
    val state by viewModel.state.collectAsState()
    val userSubscriptionType by userSubscriptionTypeFlow.collectAsState(PackageType.Free)

    // Leaving the screen always stops the player.
    DisposableEffect(Unit) {
        onDispose { viewModel.processEvent(PlayerStopEvent) }
    }
    // Reloads with the new entitlement whenever the package changes.
    LaunchedEffect(userSubscriptionType) {
        viewModel.processEvent(PlayerLoadEvent)
    }
    // Auto-play once loading ends with auto-play on; the flag is cleared so a later change of the
    // movie (its progress, its download) does not play it again.
    LaunchedEffect(state.isAutoPlay, state.isLoading, state.movie) {
        if (!state.isAutoPlay || state.isLoading || state.isError) return@LaunchedEffect
        viewModel.state.update { it.copy(isAutoPlay = false) }
        viewModel.processEvent(PlayerLoadEvent)
        play(createMedia(state.movie))
    }
    DetailPlaceholder(state.movie.title, "movie_detail_screen")
}
