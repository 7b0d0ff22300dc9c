/*
 * Connects ProgramDetailsViewModel to the shared detail layout. ProgramDetailScreen takes the
 * Composer and change bits and draws Screen inside that composer. Screen collects the view model's
 * state and actionsState flows, starts loading once per view model, turns action taps into the
 * route callbacks, and fills the layout. The layout's content slot holds the channel and programme
 * part, built by DetailsContentLambda, followed by the page's container rows. Every retry path
 * calls viewModel::start.
 */
package app.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.analytics.ContentType
import app.channel.ChannelColorHeader
import app.common.AppUtils
import app.details.state.DetailsState
import app.di.EpisodeActions
import app.image.findByType
import app.layout.PainterResources
import app.navigation.MetadataCallback
import app.navigation.PackageSelection
import app.navigation.RouteCallback
import app.playback.ViewModelEventDispatcher
import app.programdetails.ChannelStartEvent
import app.programdetails.ProgramDetailsViewModel
import app.seasons.DetailsController
import app.share.share
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.Program
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.StateFlow

/** The programme and channel routes' screen: the programme airing, its channel, and the channel's rail. */
object ProgramDetailComposables {

    /** [Screen] as the route's compiled lambda calls it (its Composer and change bits). */
    @JvmStatic
    fun ProgramDetailScreen(
        viewModel: ProgramDetailsViewModel, onBack: () -> Any?, eventDispatcher: ViewModelEventDispatcher, episodeActions: EpisodeActions,
        onPremiumPackageSelection: PackageSelection, onVod: MetadataCallback, isPremium: Boolean, userSubscriptionType: PackageType,
        onContinueWatching: RouteCallback, onContentRestriction: RouteCallback, castStateFlow: StateFlow<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        W.callComposable(composer) {
            Screen(viewModel, onBack, eventDispatcher, episodeActions, onPremiumPackageSelection, onVod, isPremium,
                userSubscriptionType, onContinueWatching, onContentRestriction, castStateFlow)
        }
    }

    /**
     * Starts the view model (channel, programme, actions and rail) and draws the programme's
     * backdrop, title and actions (play through the package gate, favourite the channel, share),
     * the channel's coloured header and the programme's times, then the channel's rail; the error
     * dialog's retry starts it again.
     */
    @Composable
    fun Screen(
        viewModel: ProgramDetailsViewModel, onBack: () -> Any?, eventDispatcher: ViewModelEventDispatcher, episodeActions: EpisodeActions,
        onPremiumPackageSelection: PackageSelection, onVod: MetadataCallback, @Suppress("UNUSED_PARAMETER") isPremium: Boolean,
        userSubscriptionType: PackageType, onContinueWatching: RouteCallback, onContentRestriction: RouteCallback, castStateFlow: StateFlow<*>,
    ) {
        // This scope lives as long as Screen stays in composition, and it is the scope handed to
        // the action task.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Each emission of either flow recomposes Screen.
        val state by viewModel.state.collectAsState()
        val actionsState by viewModel.actionsState.collectAsState()
        // This runs when Screen first enters composition, and again only when a different view
        // model is passed in, not on every recomposition.
        LaunchedEffect(viewModel) { viewModel.processEvent(ChannelStartEvent) }
        val program = state.program
        val channel = state.channel
        // Every action tap goes through the task that AppUtils.newTimeoutTask builds on this
        // scope. The when below sends each kind of action to exactly one callback, and unlisted
        // kinds do nothing.
        val onActionClick = AppUtils.newTimeoutTask(scope) { action ->
            when (action) {
                is Action.Play -> {
                    // Play acts only on a Program asset. The package check uses the screen's
                    // program premiumContentType against the user's package; when it fails, the
                    // package selection opens instead of playback.
                    val asset = action.asset as? Program
                    if (asset == null) Unit
                    else if (!canPlay(program.premiumContentType, userSubscriptionType)) onPremiumPackageSelection()
                    else episodeActions(createMedia(asset))
                }
                is Action.Favorite -> action.asset?.let { viewModel.updateFavorite(it, !channel.isFavorite) }
                is Action.Share -> share(action.asset, context, ContentType.SERIES)
                is Action.ExternalContentPlay -> onVod(action.type)
                // Subscribe, WatchForFree and RestrictedContentPlay carry no data, so they are
                // matched as objects and just call their route callbacks.
                Action.Subscribe -> onPremiumPackageSelection()
                Action.WatchForFree -> onContinueWatching()
                Action.RestrictedContentPlay -> onContentRestriction()
                else -> Unit
            }
        }
        // Error is checked first, so a state that is both failed and loading shows the retry.
        val contentState = when {
            state.isError -> DetailsState.Error
            state.isLoading -> DetailsState.Loading
            else -> DetailsState.Loaded
        }
        // The channel and program go in only once loading ends. Seasons and episodes are empty, so
        // no chips and no loading placeholders appear. Retry restarts the view model. The header
        // uses a fixed dark background with white text, and the screen counts as subscribed when
        // the user's package is not free.
        val details = DetailsContentLambda(
            null, channel.takeIf { !state.isLoading }, program.takeIf { !state.isLoading }, false, !userSubscriptionType.isFree(),
            channel.isFavorite, emptyList(), emptyList(), DetailsController.SeasonsState(null), {}, {}, viewModel::start,
            userSubscriptionType, contentState, ChannelColorHeader.Colors(Color(0xFF1F1F1F), Color.White),
        )
        // The image is the programme's Banner, or the channel's when the programme has none. An
        // empty programme title falls back to the channel title. Only Action instances reach the
        // actions row.
        PainterResources.DetailLayout(
            { onBack() }, {}, viewModel::start, {}, false, state.isLoading, false, emptyMap(),
            (program.images.findByType(Image.Type.Banner) ?: channel.images.findByType(Image.Type.Banner)), 0f,
            if (state.isError) "" else null, program.title.ifEmpty { channel.title }, channel.title,
            actionsState.actions.filterIsInstance<Action>(), onActionClick, program.description, "", "", "", "", "",
            {
                // The detail part is drawn first, then the rail rows from
                // state.page.containerList; a tapped asset goes to eventDispatcher.
                details()
                ContainerRows(state.page.containerList, false, !state.isLoading, { asset -> eventDispatcher(asset) }, userSubscriptionType)
            },
            program.premiumContentType, viewModel::handlePremiumContent, userSubscriptionType, program, castStateFlow,
        )
    }
}
