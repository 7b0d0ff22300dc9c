/*
 * Renders one of four detail screens for a navigation back-stack entry, chosen by the routeKind
 * fixed at construction. Each public constructor stores one screen's callbacks in broadly typed
 * fields, and invoke casts them back, so the constructor and the branch must agree. Routes 0 and 3
 * read their arguments, build a view model through an assisted factory and pass it to the movie or
 * show screen. Routes 1 and 2 get a program-details view model for a time window. The program and
 * show branches then call TrackScreen.
 */
package app.navigation2

import W.p_2
import W.T
import W.U
import W.k
import W.r
import p2.c
import analytics.AuthScreenRenderer
import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.common.FormState
import app.details.ui.ProgramDetailComposables
import app.di.ActivityComponentImpl
import app.di.EpisodeActions
import app.di.PlayerViewModelAssistedFactory
import app.di.ShowDetailAssistedFactory
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import auth.AuthStateSource
import datetime.DateTimeUtils
import entrypoint.ViewModelFactoryEntryPoint
import epg.ProgramDetailRoute
import inject.EntryPointAccessor
import movie.detail.MovieDetailComposables
import p2.l_2
import player.PlayerViewModel
import player.PlayerViewModelFactory
import series.ShowDetailRoute
import app.showdetail.ShowDetailViewModel
import showdetail.ShowDetailViewModelFactory
import shows.ShowDetailComposables
import ui.ArcSizeUtils
import util.OffsetUtils
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * Fields are typed broadly (Any, Lambda<*>, FunctionReferenceImpl) so one class can carry the
 * callbacks of four screens. A value stored by one constructor but read by another branch's cast
 * throws ClassCastException.
 */
internal class PackageScreenContent private constructor(
    @JvmField val routeKind: Int,
    @JvmField val packageFlow: AuthStateSource,
    @JvmField val page: Page,
    @JvmField val callback: FunctionReferenceImpl,
    @JvmField val eventHandler: Any,
    @JvmField val actions: EpisodeActions,
    @JvmField val autoPlay: Boolean,
    @JvmField val uiState: Lambda<*>,
    @JvmField val extraFunction: Lambda<*>,
    @JvmField val onNavigate: Lambda<*>,
    @JvmField val onBack: Any,
    @JvmField val secondaryCallback: Any,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes routeKind at 0. Its parameter types match, position for position, the casts in the
     * MovieDetailScreen call.
     */
    constructor(packageFlow: AuthStateSource, page: Page, callback: FormState, eventHandler: ViewModelEventDispatcher,
        actions: EpisodeActions, uiState: PackageSelection, autoPlay: Boolean, extraFunction: MetadataCallback,
        onNavigate: RouteCallback, onBack: RouteCallback, secondaryCallback: AuthStateSource
    ) : this(0, packageFlow, page, callback, eventHandler, actions, autoPlay, uiState, extraFunction, onNavigate, onBack, secondaryCallback)

    /**
     * The caller picks routeKind (1 or 2); both branches cast callback to FormState.
     */
    constructor(packageFlow: AuthStateSource, page: Page, callback: FunctionReferenceImpl, eventHandler: FunctionReferenceImpl,
        actions: EpisodeActions, uiState: Lambda<*>, extraFunction: Lambda<*>, autoPlay: Boolean,
        onNavigate: Lambda<*>, onBack: Lambda<*>, secondaryCallback: AuthStateSource, routeKind: Int
    ) : this(routeKind, packageFlow, page, callback, eventHandler, actions, autoPlay, uiState, extraFunction, onNavigate, onBack, secondaryCallback)

    /**
     * Fixes routeKind at 3, which falls into the else branch. Its parameter-to-field mapping
     * differs from the other constructors (onBack holds the PackageType, secondaryCallback the
     * NavigatorBackAction) to mirror the casts in the ShowDetailScreen call.
     */
    constructor(page: Page, autoPlay: Boolean, secondaryCallback: NavigatorBackAction, callback: ViewModelEventDispatcher,
        actions: EpisodeActions, eventHandler: PackageSelection, uiState: MetadataCallback, extraFunction: RouteCallback,
        onNavigate: RouteCallback, onBack: PackageType, packageFlow: AuthStateSource
    ) : this(3, packageFlow, page, callback, eventHandler, actions, autoPlay, uiState, extraFunction, onNavigate, onBack, secondaryCallback)

    /**
     * Each argument arrives as Any? to fit Function3. entry must be an l_2, composerArg a Composer
     * and changed a Number, or the casts throw. Every branch returns Unit.
     */
    override fun invoke(entry: Any?, composerArg: Any?, changed: Any?): Any? {
        // 0 gives the movie screen, 1 and 2 the program screen with different time windows, and
        // any other value, including the 3 set by the last constructor, the show screen.
        when (routeKind) {
            0 -> {
                // Asset detail route
                val backStackEntry = entry as l_2
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val packageFlowState = ArcSizeUtils.collectState(packageFlow, composer)
                val routeArguments = MovieDetailRoute.arguments
                val arguments = backStackEntry.c

                // A null arguments object or a null getString result both give an empty assetId
                // rather than null.
                val assetId = arguments?.getString("assetId") ?: ""
                // This local shadows the autoPlay field, so the screen call below must write
                // this.autoPlay to reach the constructor value. The factory gets the route value.
                val autoPlay = arguments?.getBoolean("autoPlay") ?: false
                val companion = Page.Companion

                val composerImpl = composer as p_2
                // The composerImpl calls follow a fixed order: T with a branch-specific key, U,
                // createViewModel, then r(false) twice. The show branch repeats this shape.
                composerImpl.T(1279628067)
                // A null owner stops composition with IllegalStateException, so no view model is
                // created without one.
                val owner = g2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The value must be an Activity, because EntryPointAccessor.get needs it to reach
                // ViewModelFactoryEntryPoint; the component is then cast to ActivityComponentImpl
                // to read playerViewModelFactoryProvider.
                val activity = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Activity
                val assistedFactory = (EntryPointAccessor.get(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .playerViewModelFactoryProvider.get() as PlayerViewModelAssistedFactory
                val id = page.id
                // The factory carries page and the route's assetId and autoPlay. page.id is passed
                // to createViewModel alongside it.
                val factory = PlayerViewModelFactory(assistedFactory, page, assetId, autoPlay)
                composerImpl.U(1729797275)
                // An owner with a default factory supplies its own creation extras; any other
                // owner falls back to f2.a_2.b.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    f2.a_2.b
                }
                val viewModel = OffsetUtils.createViewModel(PlayerViewModel::class, owner, id, factory, extras, composerImpl)
                composerImpl.r(false)
                val playerViewModel = viewModel as PlayerViewModel
                composerImpl.r(false)

                // The state is read at each invocation and cast to PackageType. A value of another
                // type throws ClassCastException.
                val packageType = packageFlowState.value as PackageType
                // With PackageType.$stable equal to 0 the flags are 8. With 1 they become 8 or
                // 134217728 = 134217736. Both program branches shift by 21 instead, giving
                // 2097160.
                val changedFlags = 8 or (PackageType.`$stable` shl 27)
                // Arguments are positional and follow MovieDetailScreen's parameter order. The
                // constructor's autoPlay goes here, not the route's.
                MovieDetailComposables.MovieDetailScreen(
                    playerViewModel,
                    callback as FormState,
                    eventHandler as ViewModelEventDispatcher,
                    actions,
                    uiState as PackageSelection,
                    this.autoPlay,
                    extraFunction as MetadataCallback,
                    onNavigate as RouteCallback,
                    onBack as RouteCallback,
                    packageType,
                    secondaryCallback as AuthStateSource,
                    composer,
                    changedFlags,
                    8
                )
                return Unit
            }
            1 -> {
                // Program details for a channel, limited to the current UTC day
                val backStackEntry = entry as l_2
                val composer = composerArg as Composer
                (changed as Number).toInt()
                // The current instant is taken in UTC, so the window below follows the UTC
                // calendar date whatever the device zone is.
                val now = LocalDateTime.ofInstant(
                    Clock.systemUTC().instant(),
                    ZoneId.of("UTC")
                )
                val packageFlowState = ArcSizeUtils.collectState(packageFlow, composer)
                val arguments = backStackEntry.c

                val channelId = arguments?.getString("channelId") ?: ""
                // The window runs from today's 00:00 to the next day's 00:00. At 14:30 UTC, start
                // is 00:00 of that date and end is 00:00 one day later.
                val startTime = DateTimeUtils.toEpochMillis(now.toLocalDate().atStartOfDay())
                val endTime = DateTimeUtils.toEpochMillis(now.toLocalDate().atStartOfDay().plusDays(1L))
                val companion = Page.Companion

                // Passes null for the program id, unlike branch 2, so only the channel and the day
                // window select the data.
                val programViewModel = OffsetUtils.programDetailsViewModel(page, channelId, null, startTime, endTime, composer)
                val packageType = packageFlowState.value as PackageType
                val changedFlags = 8 or (PackageType.`$stable` shl 21)
                ProgramDetailComposables.ProgramDetailScreen(
                    programViewModel,
                    callback as FormState,
                    eventHandler as ViewModelEventDispatcher,
                    actions,
                    uiState as PackageSelection,
                    extraFunction as MetadataCallback,
                    this.autoPlay,
                    packageType,
                    onNavigate as RouteCallback,
                    onBack as RouteCallback,
                    secondaryCallback as AuthStateSource,
                    composer,
                    changedFlags,
                    8
                )
                // Runs after the screen call, with the fixed title "Program Details" and category
                // "details".
                AuthScreenRenderer.TrackScreen("Program Details",
                    "details", composer, 54)
                return Unit
            }
            2 -> {
                // Program details for a given program and time range
                val backStackEntry = entry as l_2
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val packageFlowState = ArcSizeUtils.collectState(packageFlow, composer)
                val routeArguments = ProgramDetailRoute.arguments
                val arguments = backStackEntry.c

                val channelId = arguments?.getString("channelId") ?: ""
                val programId = arguments?.getString("programId") ?: ""
                // A null arguments object gives 0L. runCatching also turns any exception thrown
                // while reading into 0L, so both bounds always get a value.
                val startTime = runCatching { arguments?.getLong("start") ?: 0L }.getOrElse { 0L }
                val endRouteArguments = ProgramDetailRoute.arguments
                val endTime = runCatching { arguments?.getLong("end") ?: 0L }.getOrElse { 0L }
                val companion = Page.Companion

                // The same call as branch 1, but with the route's programId, start and end instead
                // of the current UTC day.
                val programViewModel = OffsetUtils.programDetailsViewModel(page, channelId, programId, startTime, endTime, composer)
                val packageType = packageFlowState.value as PackageType
                val changedFlags = 8 or (PackageType.`$stable` shl 21)
                ProgramDetailComposables.ProgramDetailScreen(
                    programViewModel,
                    callback as FormState,
                    eventHandler as ViewModelEventDispatcher,
                    actions,
                    uiState as PackageSelection,
                    extraFunction as MetadataCallback,
                    this.autoPlay,
                    packageType,
                    onNavigate as RouteCallback,
                    onBack as RouteCallback,
                    secondaryCallback as AuthStateSource,
                    composer,
                    changedFlags,
                    8
                )
                AuthScreenRenderer.TrackScreen("Program Details",
                    "details", composer, 54)
                return Unit
            }
            else -> {
                // Show detail route
                val backStackEntry = entry as l_2
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val routeArguments = ShowDetailRoute.arguments
                val arguments = backStackEntry.c

                // Each of the four route values has a default when arguments is null: the three
                // strings become "" and autoPlay becomes false.
                val assetId = arguments?.getString("assetId") ?: ""
                val seasonId = arguments?.getString("seasonId") ?: ""
                val episodeId = arguments?.getString("episodeId") ?: ""
                val autoPlay = arguments?.getBoolean("autoPlay") ?: false
                val companion = Page.Companion

                val composerImpl = composer as p_2
                // Repeats branch 0's owner, Activity and extras steps, but with its own T key and
                // the provider for ShowDetailAssistedFactory.
                composerImpl.T(1365131409)
                val owner = g2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val activity = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Activity
                val assistedFactory = (EntryPointAccessor.get(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .showDetailViewModelFactoryProvider.get() as ShowDetailAssistedFactory
                val id = page.id
                // The factory receives both flags: the route's autoPlay and the constructor's
                // this.autoPlay.
                val factory = ShowDetailViewModelFactory(assistedFactory, page, assetId, seasonId, episodeId, autoPlay, this.autoPlay)
                composerImpl.U(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    f2.a_2.b
                }
                val viewModel = OffsetUtils.createViewModel(ShowDetailViewModel::class, owner, id, factory, extras, composerImpl)
                composerImpl.r(false)
                val showDetailViewModel = viewModel as ShowDetailViewModel
                composerImpl.r(false)

                // No packageFlow state is collected here. packageFlow itself goes to
                // ShowDetailScreen, and the flags use the same shift of 27 as branch 0.
                val changedFlags = 8 or (PackageType.`$stable` shl 27)
                // The casts mirror the routeKind 3 constructor. A PackageSelection stored as
                // uiState by another constructor would fail the eventHandler cast here.
                ShowDetailComposables.ShowDetailScreen(
                    showDetailViewModel,
                    secondaryCallback as NavigatorBackAction,
                    callback as ViewModelEventDispatcher,
                    actions,
                    eventHandler as PackageSelection,
                    this.autoPlay,
                    uiState as MetadataCallback,
                    extraFunction as RouteCallback,
                    onNavigate as RouteCallback,
                    onBack as PackageType,
                    packageFlow,
                    composer,
                    changedFlags,
                    8
                )
                // Tracking follows the screen call here and in both program branches, but not in
                // branch 0.
                AuthScreenRenderer.TrackScreen("Show Details",
                    "details", composer, 54)
                return Unit
            }
        }
    }
}
