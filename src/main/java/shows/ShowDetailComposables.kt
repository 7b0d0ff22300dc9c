/*
 * Draws the show detail screen from its view model's state flows and routes taps to playback,
 * package selection and the other callbacks. ShowDetailScreen takes a Composer and runs Screen
 * inside it. Screen collects the state and actions state and reloads the show when a refresh is
 * flagged. It builds an action-button handler, a seasons block and an episode handler, then hands
 * everything to DetailLayout. DetailLayout's content slot draws seasons, episodes and container
 * rows in that order.
 */
package shows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.analytics.ContentType
import app.channel.ChannelColorHeader
import app.common.AppUtils
import app.details.state.DetailsState
import app.details.ui.ContainerRows
import app.details.ui.DetailsContentLambda
import app.di.EpisodeActions
import app.episodes.EpisodeController
import app.episodes.EpisodeList
import app.image.findByType
import app.layout.PainterResources
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.playback.ViewModelEventDispatcher
import app.seasons.DetailsController
import app.share.share
import app.ui.actions.StateActionLambda
import app.showdetail.ShowDetailViewModel
import app.showdetail.ShowLoadEvent
import app.showdetail.ShowRefreshEvent
import app.dispatch.ReferenceDispatcher
import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.createMediaTrailer
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.StateFlow

/** The show route's screen: the show's details, its seasons and the picked season's episodes, and its recommendations. */
object ShowDetailComposables {

    /** [Screen] as the route's compiled lambda calls it (its Composer and change bits). */
    @JvmStatic
    fun ShowDetailScreen(
        viewModel: ShowDetailViewModel, onBack: () -> Any?, eventDispatcher: ViewModelEventDispatcher, episodeActions: EpisodeActions,
        onPremiumPackageSelection: PackageSelection, isPremium: Boolean, onVod: MetadataCallback, onContinueWatching: RouteCallback,
        onContentRestriction: RouteCallback, userSubscriptionType: PackageType, castStateFlow: StateFlow<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // changed and defaults are not forwarded; Screen runs as a composable under the given
        // Composer.
        W.callComposable(composer) {
            Screen(viewModel, onBack, eventDispatcher, episodeActions, onPremiumPackageSelection, isPremium, onVod,
                onContinueWatching, onContentRestriction, userSubscriptionType, castStateFlow)
        }
    }

    /**
     * The show's backdrop, title and actions (play the season's episode through the package gate,
     * trailer, favourite, share), then its seasons (a pick loads that season's episodes) and
     * episodes (a tap plays one through the package gate), then the recommendations; the error dialog's retry loads the show again.
     */
    @Composable
    fun Screen(
        viewModel: ShowDetailViewModel, onBack: () -> Any?, eventDispatcher: ViewModelEventDispatcher, episodeActions: EpisodeActions,
        onPremiumPackageSelection: PackageSelection, @Suppress("UNUSED_PARAMETER") isPremium: Boolean, onVod: MetadataCallback,
        onContinueWatching: RouteCallback, onContentRestriction: RouteCallback, userSubscriptionType: PackageType, castStateFlow: StateFlow<*>,
    ) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Reading through by makes every new view-model state recompose Screen, and show below is
        // re-read from it.
        val state by viewModel.uiState.collectAsState()
        val actionsState by viewModel.actionsState.collectAsState()
        val show = state.show
        // A pending refresh (the user's package changed): the view model loads the show again, so its actions follow the package, and clears it.
        LaunchedEffect(state.isRefreshRequired) {
            // The effect restarts whenever the flag changes, so a false value on entry or after
            // the view model clears it sends nothing.
            if (state.isRefreshRequired) {
                // Both events go through a reference to the view model's onEvent, with the refresh
                // sent before the load.
                val onEvent = ReferenceDispatcher(1, viewModel, ShowDetailViewModel::class.java, "onEvent", "onEvent(Lapp/showdetail/ShowEvent;)V", 0, 9)
                onEvent(ShowRefreshEvent)
                onEvent(ShowLoadEvent)
            }
        }
        // The handler is built anew on each composition, so the show it uses is the current one.
        val onActionClick = AppUtils.newTimeoutTask(scope) { action ->
            when (action) {
                is Action.Play -> {
                    // A Play action whose asset is not an Episode does nothing. For an episode,
                    // canPlay of the show's premium type against the user's package decides
                    // between opening package selection and playing the episode with its show.
                    val episode = action.asset as? Episode
                    if (episode == null) Unit
                    else if (!canPlay(show.premiumContentType, userSubscriptionType)) onPremiumPackageSelection()
                    else episodeActions(createMedia(show, episode))
                }
                is Action.PlayTrailer -> episodeActions(createMediaTrailer(show.trailer))
                is Action.Favorite -> action.asset?.let { viewModel.updateFavorite(it, !show.isFavorite) }
                is Action.Share -> share(action.asset, context, ContentType.SERIES)
                is Action.ExternalContentPlay -> onVod(action.type)
                // These three match the objects themselves, and any action not listed falls to
                // else and does nothing.
                Action.Subscribe -> onPremiumPackageSelection()
                Action.WatchForFree -> onContinueWatching()
                Action.RestrictedContentPlay -> onContentRestriction()
                else -> Unit
            }
        }
        val seasons = show.seasons
        // Error wins over loading: a state with both isError and isLoading shows
        // DetailsState.Error.
        val contentState = when {
            state.isError -> DetailsState.Error
            state.isLoading -> DetailsState.Loading
            else -> DetailsState.Loaded
        }
        // The fourth argument is true only with two or more seasons, and the fifth is the negation
        // of userSubscriptionType.isFree(). A season pick calls selectSeason, the trailer goes to
        // episodeActions, and retry calls loadShow.
        val details = DetailsContentLambda(
            null, null, null, seasons.size > 1, !userSubscriptionType.isFree(), show.isFavorite, seasons, emptyList(),
            DetailsController.SeasonsState(state.selectedSeason), viewModel::selectSeason, { episodeActions(createMediaTrailer(show.trailer)) },
            viewModel::loadShow, userSubscriptionType, contentState, ChannelColorHeader.Colors(Color.Transparent, Color.White),
        )
        // An episode's tap goes through the package gate (StateActionLambda's episode click) and plays it with its show.
        val screenState = remember { mutableStateOf(state) }
        // The holder is remembered once, but its value is set to the latest state on every
        // composition. The remembered episode handler therefore reads the current show when
        // tapped, not the one it was built with.
        screenState.value = state
        // Keyed on the package type and the holder, the handler is rebuilt only when the user's
        // package changes.
        val onEpisode = remember(userSubscriptionType, screenState) {
            StateActionLambda(userSubscriptionType, onPremiumPackageSelection, onVod, onContentRestriction,
                EpisodeController { episode -> episodeActions(createMedia(screenState.value.show, episode)) }, screenState, 2)
        }
        // In error the text after 0f is an empty string, otherwise null, and the action list keeps
        // only entries that are Action instances.
        PainterResources.DetailLayout(
            { onBack() }, {}, viewModel::loadShow, {}, false, state.isLoading, false, emptyMap(),
            show.images.findByType(Image.Type.Banner), 0f, if (state.isError) "" else null, show.title, "",
            actionsState.actions.filterIsInstance<Action>(), onActionClick, show.description, "", "", show.country, "", "",
            {
                // Container taps go to eventDispatcher, and the rows' third argument is true once
                // loading ends.
                details()
                EpisodeList(state.selectedSeason.episodes, state.isLoading, onEpisode, show.premiumContentType, userSubscriptionType)
                ContainerRows(state.page.containerList, false, !state.isLoading, { asset -> eventDispatcher(asset) }, userSubscriptionType)
            },
            show.premiumContentType, viewModel::handlePremiumContent, userSubscriptionType, show, castStateFlow,
        )
    }
}
