/*
 * Builds the movie detail screen from a PlayerViewModel. movieDetailScreen collects the view
 * model's state and action flows, and turns action clicks into view-model events, navigation
 * callbacks or episode playback. It passes derived values to movieDetailContent, which maps the
 * Movie onto the fields of PainterResources.DetailLayout. The player is driven by events: a load
 * on entry and whenever the subscription type changes, a stop when the screen leaves composition,
 * and a load followed by playback once auto play is on and loading has finished.
 * MovieDetailComposables exposes the screen as a static function that takes a Composer.
 */
package movie.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.createMediaTrailer
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import app.di.FirebaseTracker as AnalyticsTracker
import app.analytics.ContentType
import app.common.AppUtils
import app.di.EpisodeActions
import app.playback.ViewModelEventDispatcher
import app.format.movieContentRating
import app.format.movieDuration
import app.format.movieParentalRating
import app.format.movieTag
import app.format.movieYear
import app.image.findByType
import app.layout.PainterResources
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.playback.PlayerIdEvent
import app.playback.PlayerLoadEvent
import app.playback.PlayerMovieEvent
import app.playback.PlayerResetEvent
import app.playback.PlayerStopEvent
import app.playback.PlayerTrackEvent
import player.PlayerViewModel
import app.share.share
import app.tracking.getAnalytics
import app.ui.OnBackListener
import app.util.SearchFocusLambda
import kotlinx.coroutines.flow.StateFlow

@Composable
fun movieDetailScreen(
    movieViewModel: PlayerViewModel,
    onBack: OnBackListener,
    eventDispatcher: ViewModelEventDispatcher,
    episodeActions: EpisodeActions,
    onPremiumPackageSelection: PackageSelection,
    isAutoPlay: Boolean,
    onVod: MetadataCallback,
    onContinueWatching: RouteCallback,
    onContentRestriction: RouteCallback,
    userSubscriptionType: PackageType,
    castStateFlow: StateFlow<*>,
) {
    // This scope belongs to the composition, so work launched from the click handler built below
    // is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // Both flows are read with collectAsState, so each new emission recomposes the screen and
    // rebuilds the values derived below.
    val state by movieViewModel.state.collectAsState()
    val actionsState by movieViewModel.actionsState.collectAsState()
    val context = LocalContext.current

    val colors = state.container.colorsMap
    val movie = state.movie
    val isAutoPlayEnabled = state.isAutoPlay
    val isStartWatchingFlow = state.isFirstStart

    // filterIsInstance drops any entry that is not an Action, including nulls, before the list
    // reaches the layout.
    val actions = actionsState.actions.filterIsInstance<Action>()
    val containers = state.container.containerList

    // Every click is routed through AppUtils.newTimeoutTask, bound to this composition's scope,
    // and then dispatched by action type.
    val onActionClick = AppUtils.newTimeoutTask(scope) { action ->
        when (action) {
            is Action.Play -> {
                // Play expects a Movie asset. If canPlay rejects its premium content type for the
                // current subscription, the user is sent to package selection instead of playback.
                if (!canPlay(createMedia(action.asset as Movie).asset.premiumContentType, userSubscriptionType)) {
                    onPremiumPackageSelection()
                } else {
                    episodeActions(createMedia(action.asset as Movie))
                }
            }

            is Action.PlayTrailer -> {
                // The trailer request is reported to the view model first, and then the trailer
                // media is handed to episodeActions.
                movieViewModel.processEvent(PlayerTrackEvent(state.movie))
                episodeActions(createMediaTrailer((action.asset as Movie).trailer))
            }

            is Action.Download -> {
                // An Idle download starts from the Movie, and a Downloading one sends an id event.
                // Any other download state ignores the click.
                if (action.asset.state == DownloadState.Idle) {
                    movieViewModel.processEvent(PlayerMovieEvent(action.asset as Movie))
                } else if (action.asset.state == DownloadState.Downloading) {
                    movieViewModel.processEvent(PlayerIdEvent(action.asset))
                }
            }

            is Action.Favorite -> {
                // The new favorite flag is the negation of the current movie's flag. A null asset
                // skips the update, but the analytics event is still logged.
                action.asset?.let {
                    movieViewModel.updateFavorite(it, state.movie.isFavorite().not())
                }
                (getAnalytics() as AnalyticsTracker).logEvent(Favorites)
            }

            is Action.Share -> share(action.asset, context, ContentType.SERIES)
            is Action.ExternalContentPlay -> onVod((action as Action.ExternalContentPlay).type)
            Action.Subscribe -> onPremiumPackageSelection()
            Action.WatchForFree -> onContinueWatching()
            Action.RestrictedContentPlay -> onContentRestriction()
            else -> Unit
        }
    }

    // Keyed on Unit, this effect is set up once, so the stop event is sent only when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose { movieViewModel.processEvent(PlayerStopEvent) }
    }

    // This runs on first composition and again each time the subscription type changes, so the
    // player reloads under the new entitlement.
    LaunchedEffect(key1 = userSubscriptionType) {
        movieViewModel.processEvent(PlayerLoadEvent)
    }

    val onLoadPlayer: () -> Unit = { movieViewModel.processEvent(PlayerLoadEvent) }
    val onResetPlayer: () -> Unit = { movieViewModel.processEvent(PlayerResetEvent) }
    val onStopPlayer: () -> Unit = { movieViewModel.processEvent(PlayerStopEvent) }
    val onPlayerEvent: (Any?) -> Unit = { event -> eventDispatcher.dispatch(event) }
    val callbackWithData: (PackageType, PremiumContentType, MediaAsset) -> Unit =
        movieViewModel::logFirstStartWatchEvent

    // Arguments are positional and must follow movieDetailContent's parameter order. The caller's
    // isAutoPlay lands in showTrailer, while the state's auto-play flag fills isAutoPlayEnabled.
    movieDetailContent(
        colors,
        movie,
        state.isLoading,
        state.isAutoPlay,
        actions,
        containers,
        isAutoPlay,
        onLoadPlayer,
        onResetPlayer,
        isStartWatchingFlow,
        onActionClick,
        onPlayerEvent,
        onBack,
        onStopPlayer,
        userSubscriptionType,
        callbackWithData,
        castStateFlow,
        errorMessage = if (state.isError) "" else null,
    )

    //Auto Play
    LaunchedEffect(key1 = isAutoPlayEnabled, key2 = state.isLoading, key3 = state.movie) {
        // The effect re-runs when the auto-play flag, the loading flag or the movie changes, and
        // it does nothing until auto play is on and loading is done.
        if (state.isAutoPlay.not() || state.isLoading) return@LaunchedEffect
        movieViewModel.processEvent(PlayerLoadEvent)
        // The load event comes before the media is handed over, so the player is loaded before
        // playback is requested.
        episodeActions(createMedia(state.movie))
    }
}

/**
 * Computes display values from the Movie and wraps the body in a composable lambda for the layout.
 * A non-null errorMessage switches the layout to its error dialog, and state.isError is what makes
 * it non-null.
 */
@Composable
fun movieDetailContent(
    colorsMap: Map<String, Int>,
    movie: Movie,
    isLoading: Boolean,
    isAutoPlayEnabled: Boolean,
    actions: List<Action?>,
    container: List<Container>,
    showTrailer: Boolean,
    onLoadPlayer: () -> Unit,
    onResetPlayer: () -> Unit,
    isStartWatchingFlow: Boolean,
    onActionClick: SearchFocusLambda,
    playerActionCallback: (Any?) -> Unit,
    onBack: OnBackListener,
    onStopPlayer: () -> Unit,
    userSubscription: PackageType,
    callbackWithData: (
        userSubscription: PackageType,
        premiumContentType: PremiumContentType,
        media: MediaAsset,
    ) -> Unit,
    castStateFlow: StateFlow<*>,
    /** Non-null when the movie failed to load: the layout shows its error dialog (retry, back). */
    errorMessage: String? = null,
) {
    // The Banner-typed image is taken from the movie's images for the header.
    val image = movie.images.findByType(Image.Type.Banner)
    // The movie's watched progress is what the layout receives in its duration slot.
    val duration = movie.watchedProgress
    val headline = movie.title
    val tag = movieTag(movie)
    val content = movie.description
    val year = movieYear(movie)
    val totalDuration = movieDuration(movie)
    val country = movie.country
    val contentRating = movieContentRating(movie)
    val parentalRating = movieParentalRating(movie)
    val premiumContentType = movie.premiumContentType
    // The body is passed to the layout as a composable lambda, so it is composed where the layout
    // places it, not here.
    val content1: @Composable () -> Unit = {
        MovieDetailBodyContent(
            movie = movie,
            showTrailer = showTrailer,
            containerList = container,
            isLoading = isLoading,
            playerActionCallback = playerActionCallback,
            userSubscription = userSubscription,
            onActionClick = onActionClick
        )
    }

    // All arguments are positional, so their order must match DetailLayout's signature exactly.
    PainterResources.DetailLayout(
        onBack,
        onStopPlayer,
        onLoadPlayer,
        onResetPlayer,
        isAutoPlayEnabled,
        isLoading,
        isStartWatchingFlow,
        colorsMap,
        image,
        duration,
        errorMessage,
        headline,
        tag,
        actions,
        onActionClick,
        content,
        year,
        totalDuration,
        country,
        contentRating,
        parentalRating,
        content1,
        premiumContentType,
        callbackWithData,
        userSubscription,
        movie,
        castStateFlow
    )
}

/** The movie route's screen as the route's compiled lambda calls it: [movieDetailScreen] with its Composer and change bits. */
object MovieDetailComposables {

    @JvmStatic
    fun MovieDetailScreen(
        movieViewModel: PlayerViewModel, onBack: () -> Any?, eventDispatcher: ViewModelEventDispatcher, episodeActions: EpisodeActions,
        onPremiumPackageSelection: PackageSelection, isAutoPlay: Boolean, onVod: MetadataCallback, onContinueWatching: RouteCallback,
        onContentRestriction: RouteCallback, userSubscriptionType: PackageType, castStateFlow: StateFlow<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // onBack is wrapped in a lambda so the plain function type fits the OnBackListener
        // parameter.
        W.callComposable(composer) {
            movieDetailScreen(movieViewModel, { onBack() }, eventDispatcher, episodeActions, onPremiumPackageSelection, isAutoPlay, onVod,
                onContinueWatching, onContentRestriction, userSubscriptionType, castStateFlow)
        }
    }
}
