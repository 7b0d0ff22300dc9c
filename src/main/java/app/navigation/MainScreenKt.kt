/*
 * Builds the app's main Compose screen. MainContent sets up theme colors, the AppNavigator, auth-
 * and menu-derived state, and cast and safe-mode effects, then hands lambdas for the bottom bar,
 * floating banner and page content to a scaffold. Each composable function here follows the
 * composer's group protocol: it opens a restart group and wraps cached values in replace groups. A
 * cached value is rebuilt when its slot still holds Composer.Empty or when a tracked input has
 * changed. At the end, each one gives the closing scope a restart object built from its own
 * arguments. textButton, SafeModeBanner and BottomNavigationBar are smaller pieces of the same
 * kind, and readBoolean unwraps a boolean State.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.ExoPlayer
import P.h2_2
import P.m1_2
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import actions.DismissAction
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.safeMode.SafeModeActivationState
import navigation.AppNavigator
import bannerscope.SafeModeRestart
import bottomnav.BottomNavItems
import buttons.ButtonTextContent
import app.cast.CastDelegate
import castdialog.CastDialogs
import casterror.CastError
import caststate.CastStatus
import castmodel.CastUiState
import com.google.accompanist.insets.ui.BottomNavigationKt
import com.google.accompanist.navigation.material.BottomSheetNavigatorKt
import app.connectivity.NetworkStatus as ConnectionState
import deeplink.DeepLinkEffects
import dialog.DialogState
import dialog.DialogType
import app.details.ui.ActionHandler
import app.di.EpisodeActions
import app.playback.ViewModelEventDispatcher
import app.common.PageEntry
import messages.MessageManager
import navscope.BottomNavigationRestart
import predicates.RouteMatcher
import safemode.SafeModeBannerContent
import screenparts.FloatingBannerContent
import screenparts.TextButtonRestart
import selectors.StateSelector
import app.ui.compose.ItemSizes
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** Menu entry that opens the "more" page. */
@JvmField
val moreMenuItem = PageEntry(
    "more",
    "hamburger",
    Page(template = Page.Template.MORE),
    false,
    false,
    "more",
)

/**
 * Draws an outlined, rounded button whose label is ButtonTextContent. The fill and the 1.5 dp
 * border both use the theme's primary color and share a 16 dp corner radius. When the composer
 * reports no changed input and is skipping, it keeps the previous output and just re-registers its
 * restart scope.
 */
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1338558271)
    // Change flags for the parameters, as tracked by the composer
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(text)) 4 else 2) or changed else changed
    // Each parameter owns its own bit slot (0xe, then 0x70, then 0x380). A slot the caller left at
    // zero means unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is shifted
    // into that slot. A nonzero slot from the caller is kept as given.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(2131231161)) 32 else 16
    }
    // onClick is compared by instance, so a new lambda object counts as changed even if it behaves
    // the same.
    dirty = (if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
    val usedModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
        // Reached when the masked flags equal 1170, that is 2 + 16 + 128 + 1024 (every checked
        // slot saying unchanged), and the composer is skipping.
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val companion = Modifier
        val cornerRadius = 16f
        val shape = RoundedCornerShape(cornerRadius.dp)
        composerImpl.startReplaceGroup(-1647318738)
        val colorsLocal = LocalAppColors
        val colors = composerImpl.consume(colorsLocal) as ThemeColors
        composerImpl.endReplaceGroup()
        val color = colors.primary
        // A null modifier falls back to the bare Modifier companion before wrapContentSize, so the
        // button sizes itself to its content.
        val wrappedModifier = (modifier ?: companion).wrapContentSize()
        composerImpl.startReplaceGroup(-1647318738)
        val borderColors = composerImpl.consume(colorsLocal) as ThemeColors
        composerImpl.endReplaceGroup()
        // ((dirty shr 6) and 0xe) moves onClick's flag slot into the first slot (0x380 shifted
        // right by 6 is 0xe), matching onClick's place as the first argument here.
        m1_2.a(
            onClick,
            wrappedModifier.border(1.5.dp, borderColors.primary, RoundedCornerShape(cornerRadius.dp)),
            null,
            shape,
            color,
            0L,
            null,
            e0.b_2.c(-913845693, composerImpl, ButtonTextContent(text, 7)),
            composerImpl,
            ((dirty shr 6) and 0xe) or 0xc00000,
            100,
        )
        // usedModifier is the caller's modifier in both branches, so the restart object gets the
        // raw, possibly null, argument rather than the wrapped one.
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    // A null scope means no restart object is needed for this group, so none is registered.
    if (scope != null) {
        scope.updateScope(TextButtonRestart(text, onClick, usedModifier, changed, 23))
    }
}

/**
 * Composes the main screen. changed, changed1 and changed2 hold the caller's change flags for the
 * parameters; changed carries eventFlow's slot and changed2 carries safeModeEnabled's. When
 * navigationMenus is empty, it returns before building the navigator or scaffold.
 */
fun MainContent(
    eventFlow: ViewModelEventDispatcher?,
    useSystemDarkMode: Boolean,
    applicationStatus: ApplicationStatus,
    enableAutoLighting: Boolean,
    autoLightingDelay: Long,
    startingNavigationMenu: PageEntry,
    navigationMenus: List<PageEntry>,
    subNavigationRoutes: List<SubNavigationItem>,
    castController: CastDelegate?,
    castState: CastUiState,
    userSubscriptionTypeFlow: StateFlow<*>,
    ispSubscriptionFlow: StateFlow<*>,
    intentState: State<*>,
    authStateFlow: StateFlow<*>,
    connectionState: ConnectionState,
    castError: CastError,
    apiClientLiveFlow: EpisodeActions?,
    hostActions: EpisodeActions?,
    connectionLifeCycleObserver: ViewModelEventDispatcher?,
    exoPlayer: ExoPlayer?,
    bottomSheetState: ModalBottomSheetState?,
    actionHandler: ActionHandler?,
    enablePlaybackQueueNotifications: Boolean,
    hideNeutralSpace: Boolean,
    localeCode: String,
    specialPagesEntries: SpecialPagesEntries,
    safeModeActivationStateFlow: StateFlow<*>,
    startSubscriptionFlowEffect: kotlinx.coroutines.flow.Flow<*>,
    safeModeEnabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-518549445)
    composerImpl.startReplaceGroup(-1647318738)
    val colorsLocal = LocalAppColors
    // Theme colors are read twice from LocalAppColors, each in its own replace group, and the same
    // background color is passed in both color positions of K2.a_2.f.
    val statusBarColors = composerImpl.consume(colorsLocal) as ThemeColors
    composerImpl.endReplaceGroup()
    val background = statusBarColors.background
    composerImpl.startReplaceGroup(-1647318738)
    val navigationBarColors = composerImpl.consume(colorsLocal) as ThemeColors
    composerImpl.endReplaceGroup()
    K2.a_2.f(null, background, navigationBarColors.background, false, false, 0.0f, false, composerImpl, 0, 121)

    composerImpl.startReplaceGroup(782687773)
    // Trace of the slot bits. Bits 0 (unknown) give 0 xor 6 = 6, which is above 4, so the composer
    // is asked. Bits 2 (unchanged) give 4, which is not above 4, and fail the == 4 test, so the
    // result is false. Bits 4 (changed) give 2 and then pass (changed and 6) == 4, so the result
    // is true without asking.
    val eventFlowChanged = ((changed and 0xe) xor 6) > 4 && composerImpl.changed(eventFlow) || (changed and 6) == 4
    var rememberedEventEffect = composerImpl.rememberedValue()
    val empty = Composer.Empty
    // EventFlowEffect is rebuilt when eventFlow changes or on first composition, so the block
    // closes over the current eventFlow.
    if (eventFlowChanged || rememberedEventEffect === empty) {
        rememberedEventEffect = EventFlowEffect(eventFlow, null)
        composerImpl.updateRememberedValue(rememberedEventEffect)
    }
    val eventEffect = rememberedEventEffect as Function2<Any?, Any?, Any?>
    composerImpl.endReplaceGroup()
    W.d_2.f(composerImpl, Unit, eventEffect)

    // Nothing to show until the menus are known
    if (navigationMenus.isEmpty()) {
        // Ends the group before any navigator, state or scaffold exists. It still registers a
        // restart object, with last argument 1 versus 0 at the normal end, so this group can run
        // again.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MainContentRestart(
                eventFlow, useSystemDarkMode, applicationStatus, enableAutoLighting, autoLightingDelay,
                startingNavigationMenu, navigationMenus, subNavigationRoutes, castController, castState,
                userSubscriptionTypeFlow, ispSubscriptionFlow, intentState, authStateFlow, connectionState,
                castError, apiClientLiveFlow, hostActions, connectionLifeCycleObserver, exoPlayer,
                bottomSheetState, actionHandler, enablePlaybackQueueNotifications, hideNeutralSpace, localeCode,
                specialPagesEntries, safeModeActivationStateFlow, startSubscriptionFlowEffect, safeModeEnabled,
                changed, changed1, changed2, 1,
            ))
        }
        return
    }

    composerImpl.startReplaceGroup(1403662832)
    val scaffoldState = h2_2.d(composerImpl)
    val bottomSheetNavigator = BottomSheetNavigatorKt.rememberBottomSheetNavigator(null, composerImpl, 0, 1)
    val navHostController = w6.k_2.I(arrayOf<Navigator<out NavDestination>>(), composerImpl)
    val messageManager = MessageManager
    // The consumed value is discarded, but the read still ties this scope to LocalConfiguration,
    // so the resources below are fetched again after a configuration change.
    composerImpl.consume(LocalConfiguration)
    val localContext = LocalContext
    val resources: Resources = (composerImpl.consume(localContext) as Context).resources
    // If the slot holds Composer.Empty, a new holder comes from w.j_2.d; otherwise the stored one
    // is reused. Field a of the holder is the coroutine scope given to AppNavigator.
    val rememberedScope = composerImpl.rememberedValue()
    val coroutineScope = (
        (if (rememberedScope === empty) w.j_2.d(W.d_2.D(composerImpl), composerImpl) else rememberedScope) as W.y_2
        ).a
    composerImpl.startReplaceGroup(-102431135)
    // Non-short-circuit or makes all six changed() calls run every time. Each call reads and
    // stores a value in the composer's slots, so skipping one would misalign the slots of later
    // calls.
    val appNavigatorChanged = composerImpl.changed(scaffoldState) or composerImpl.changed(bottomSheetNavigator) or
        composerImpl.changed(navHostController) or composerImpl.changed(messageManager) or composerImpl.changed(resources) or
        composerImpl.changed(coroutineScope)
    var rememberedAppNavigator = composerImpl.rememberedValue()
    if (appNavigatorChanged || rememberedAppNavigator === empty) {
        // The same AppNavigator instance survives recomposition until one of its six inputs
        // changes.
        rememberedAppNavigator = AppNavigator(
            scaffoldState, bottomSheetNavigator, navHostController, messageManager, resources, coroutineScope,
        )
        composerImpl.updateRememberedValue(rememberedAppNavigator)
    }
    val navigationController = rememberedAppNavigator as AppNavigator
    composerImpl.endReplaceGroup()
    // Closes the group opened before scaffoldState; the navigator's inner group was closed on the
    // previous line.
    composerImpl.endReplaceGroup()

    val authState = a7.a_2.y(authStateFlow, composerImpl)
    val userSubscriptionType = a7.a_2.y(userSubscriptionTypeFlow, composerImpl)
    val safeModeActivationState = a7.a_2.y(safeModeActivationStateFlow, composerImpl)
    val ispSubscription = a7.a_2.y(ispSubscriptionFlow, composerImpl)

    // The derived auth check is recreated whenever the current AuthState value differs from the
    // last composition, even though the derived state also reads authState itself.
    val currentAuthState = authState.value as AuthState?
    composerImpl.startReplaceGroup(782704088)
    val authChanged = composerImpl.changed(currentAuthState)
    var rememberedAuthCheck = composerImpl.rememberedValue()
    if (authChanged || rememberedAuthCheck === empty) {
        rememberedAuthCheck = derivedStateOf(AuthStateCheck(authState, 0))
        composerImpl.updateRememberedValue(rememberedAuthCheck)
    }
    val authCheck = rememberedAuthCheck as State<*>
    composerImpl.endReplaceGroup()

    composerImpl.startReplaceGroup(782706901)
    var rememberedDialogState = composerImpl.rememberedValue()
    val defaultPolicy = structuralEqualityPolicy<Any?>()
    if (rememberedDialogState === empty) {
        // Created once and never re-keyed. The dialog starts as DialogState(0, DialogType.None),
        // and under the structural equality policy, writing an equal DialogState does not notify
        // readers.
        rememberedDialogState = mutableStateOf(DialogState(0, DialogType.None), defaultPolicy)
        composerImpl.updateRememberedValue(rememberedDialogState)
    }
    val dialogState = rememberedDialogState as MutableState<Any?>
    composerImpl.endReplaceGroup()

    val menusAuthState = authState.value as AuthState?
    composerImpl.startReplaceGroup(782710340)
    val menusChanged = composerImpl.changed(menusAuthState) or composerImpl.changed(navigationMenus)
    var rememberedMenus = composerImpl.rememberedValue()
    if (menusChanged || rememberedMenus === empty) {
        // The menu list derives from navigationMenus and authState through StateSelector. It is
        // rebuilt when either the menu list or the current AuthState changes.
        rememberedMenus = derivedStateOf(StateSelector(28, navigationMenus, authState))
        composerImpl.updateRememberedValue(rememberedMenus)
    }
    val availableMenus = rememberedMenus as State<*>
    composerImpl.endReplaceGroup()
    // Unlike the event effect above, this block is not remembered: a new SubscriptionFlowEffect,
    // holding the navigator and authCheck, is built on every composition of this function.
    W.d_2.f(
        composerImpl,
        startSubscriptionFlowEffect,
        SubscriptionFlowEffect(startSubscriptionFlowEffect, navigationController, authCheck, null),
    )

    composerImpl.startReplaceGroup(782755049)
    var rememberedCastStatus = composerImpl.rememberedValue()
    if (rememberedCastStatus === empty) {
        // castStatus starts at CastStatus.INITIAL and castDialogVisible at false. Both are created
        // once and handed to the cast effects below; castDialogVisible also goes to the dismiss
        // action.
        rememberedCastStatus = mutableStateOf(CastStatus.INITIAL, defaultPolicy)
        composerImpl.updateRememberedValue(rememberedCastStatus)
    }
    val castStatus = rememberedCastStatus as MutableState<Any?>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(782757403)
    var rememberedCastDialogVisible = composerImpl.rememberedValue()
    if (rememberedCastDialogVisible === empty) {
        rememberedCastDialogVisible = mutableStateOf(false, defaultPolicy)
        composerImpl.updateRememberedValue(rememberedCastDialogVisible)
    }
    val castDialogVisible = rememberedCastDialogVisible as MutableState<Any?>
    composerImpl.endReplaceGroup()

    val context = composerImpl.consume(localContext) as Context
    val menus = availableMenus.value as List<*>?
    composerImpl.startReplaceGroup(782762995)
    val menusValueChanged = composerImpl.changed(menus)
    var rememberedVisibleMenus = composerImpl.rememberedValue()
    if (menusValueChanged || rememberedVisibleMenus === empty) {
        // Visible menus depend on availableMenus and startingNavigationMenu. The derived state is
        // recreated when the menus list read from availableMenus just above changes.
        rememberedVisibleMenus = derivedStateOf(VisibleMenusSelector(availableMenus, startingNavigationMenu))
        composerImpl.updateRememberedValue(rememberedVisibleMenus)
    }
    val visibleMenus = rememberedVisibleMenus as State<*>
    composerImpl.endReplaceGroup()

    val navController = navigationController.navController
    composerImpl.startReplaceGroup(-120375203)
    val backStackEntry = W.d_2.x(navController.currentBackStackEntryFlow, null, null, composerImpl, 56, 2)
    composerImpl.endReplaceGroup()
    val currentEntry = backStackEntry.value as NavBackStackEntry?
    // Current destination, falling back to the first visible menu
    var route = currentEntry?.destination?.route
    // Example: with no destination route and visible menus [home, search], route becomes home's
    // route; with an empty visible list, it becomes the literal "noop".
    if (route == null) {
        val firstMenu = (visibleMenus.value as List<*>).firstOrNull() as PageEntry?
        route = if (firstMenu != null) firstMenu.route else "noop"
    }

    val entryForIndex = backStackEntry.value as NavBackStackEntry?
    composerImpl.startReplaceGroup(782807642)
    val entryChanged = composerImpl.changed(entryForIndex)
    var rememberedSelectedIndex = composerImpl.rememberedValue()
    if (entryChanged || rememberedSelectedIndex === empty) {
        // route is captured by value when the selector is built, so it only takes a new route when
        // the back stack entry changes. Under the structural policy, an equal index does not
        // notify readers.
        rememberedSelectedIndex = derivedStateOf(structuralEqualityPolicy(), StateSelector(29, visibleMenus, route))
        composerImpl.updateRememberedValue(rememberedSelectedIndex)
    }
    val selectedIndex = rememberedSelectedIndex as State<*>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(782821370)
    var rememberedBottomBarVisible = composerImpl.rememberedValue()
    if (rememberedBottomBarVisible === empty) {
        // Starts true and is created once. It is shared by the scroll connection and the floating
        // banner content.
        rememberedBottomBarVisible = mutableStateOf(true, defaultPolicy)
        composerImpl.updateRememberedValue(rememberedBottomBarVisible)
    }
    val bottomBarVisible = rememberedBottomBarVisible as MutableState<Any?>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(782823885)
    var rememberedScrollConnection = composerImpl.rememberedValue()
    if (rememberedScrollConnection === empty) {
        // Remembered once around bottomBarVisible and attached below through nestedScroll, so
        // scroll events from the scaffold content pass through it.
        rememberedScrollConnection = BottomBarScrollConnection(bottomBarVisible)
        composerImpl.updateRememberedValue(rememberedScrollConnection)
    }
    val scrollConnection = rememberedScrollConnection as BottomBarScrollConnection
    composerImpl.endReplaceGroup()

    val companion = Modifier
    val modifier = (
        Modifier.fillMaxSize().systemBarsPadding()).nestedScroll(
        scrollConnection,
        null,
    )
    // The bottom bar, floating content and main content are each wrapped with e0.b_2.c under their
    // own key. The content lambda receives both the raw flows and the derived State objects built
    // above.
    val bottomBar = e0.b_2.c(
        -1863624221,
        composerImpl,
        BottomBarContent(
            connectionState, applicationStatus, castController, actionHandler, navigationController, eventFlow,
            authState, visibleMenus,
        ),
    )
    // The shared companion instance is used, so no new lambda object is made per composition.
    val snackbarHost = ScreenLambda.snackbarHost
    val floatingContent = e0.b_2.c(
        -1385891355,
        composerImpl,
        FloatingBannerContent(eventFlow, bottomBarVisible, selectedIndex, authCheck, safeModeActivationState),
    )
    val content = e0.b_2.c(
        -1274196519,
        composerImpl,
        MainScaffoldContent(
            navigationController, connectionState, useSystemDarkMode, enableAutoLighting, autoLightingDelay,
            castError, apiClientLiveFlow, eventFlow, startingNavigationMenu, navigationMenus, subNavigationRoutes,
            castController, hostActions, hideNeutralSpace, userSubscriptionTypeFlow, ispSubscriptionFlow,
            enablePlaybackQueueNotifications, connectionLifeCycleObserver, exoPlayer, authStateFlow, localeCode,
            specialPagesEntries, safeModeActivationStateFlow, visibleMenus, authCheck, userSubscriptionType,
            dialogState, ispSubscription, context, safeModeActivationState,
        ),
    )
    // The scaffold state passed here is the one inside the remembered AppNavigator, so the
    // scaffold and the navigator share it.
    x.y_2.c(
        modifier, navigationController.scaffoldState, null, bottomBar, snackbarHost, floatingContent, 1, false,
        null, null, 0.0f, 0L, 0L, 0L, 0L, content, composerImpl, 12807168, 196608, 32516,
    )
    // The intent is read from intentState during composition, so a new intent value recomposes
    // this function and this call runs again with it.
    DeepLinkEffects.handle(intentState.value as Intent?, navigationController, composerImpl, 8)

    val connection = castState.connection
    // Four cast effects follow, each passed different values: the connection status, the cast
    // session, the media state with session and device, and the media state alone. castStatus and
    // castDialogVisible are shared with them.
    W.d_2.f(composerImpl, connection.status, CastStatusEffect(castState, castStatus, null))
    val sessionEffect = CastSessionEffect(castState, bottomSheetState, null)
    val castSession = castState.castSession
    W.d_2.f(composerImpl, castSession, sessionEffect)
    val device = connection.device
    val deviceEffect = CastDeviceEffect(castState, castStatus, null)
    val mediaState = castState.mediaState
    W.d_2.g(mediaState, castSession, device, deviceEffect, composerImpl)
    W.d_2.f(composerImpl, mediaState, CastDialogEffect(castState, castDialogVisible, null))

    val dialogVisible = castDialogVisible.value as Boolean
    val dialogModifier = (
        companion.fillMaxWidth()).padding(
        ItemSizes.horizontalSpacing,
        ItemSizes.verticalSpacing,
    )
    composerImpl.startReplaceGroup(783770994)
    var rememberedDismiss = composerImpl.rememberedValue()
    if (rememberedDismiss === empty) {
        // Built once around castDialogVisible, so the same dismiss instance reaches
        // CastDialogs.show on every composition.
        rememberedDismiss = DismissAction(castDialogVisible, 28)
        composerImpl.updateRememberedValue(rememberedDismiss)
    }
    val onDismiss = rememberedDismiss as () -> Unit
    composerImpl.endReplaceGroup()
    CastDialogs.show(384, composerImpl, dialogModifier, onDismiss, dialogVisible)

    composerImpl.startReplaceGroup(783773822)
    // Same check as for eventFlow, on safeModeEnabled's slot in changed2. Bits 0 give 0x6000000
    // after the xor, which is above 67108864 (0x4000000), so the composer is asked. Bits 0x4000000
    // count as changed without asking. Bits 0x2000000 count as unchanged.
    val safeModeKeyChanged = !(
        (((changed2 and 0xe000000) xor 0x6000000) <= 67108864 || !composerImpl.changed(safeModeEnabled)) &&
            (changed2 and 0x6000000) != 67108864
        )
    // The block is also rebuilt when the navigator instance changes, since SafeModeEffect holds
    // it.
    val safeModeEffectInvalid = safeModeKeyChanged or composerImpl.changed(navigationController)
    var rememberedSafeModeEffect = composerImpl.rememberedValue()
    if (safeModeEffectInvalid || rememberedSafeModeEffect === empty) {
        rememberedSafeModeEffect = SafeModeEffect(safeModeEnabled, navigationController, null)
        composerImpl.updateRememberedValue(rememberedSafeModeEffect)
    }
    val safeModeEffect = rememberedSafeModeEffect as Function2<Any?, Any?, Any?>
    composerImpl.endReplaceGroup()
    W.d_2.f(composerImpl, safeModeEnabled, safeModeEffect)

    // Normal end: the restart object carries 0 as its last argument, unlike the early return.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MainContentRestart(
            eventFlow, useSystemDarkMode, applicationStatus, enableAutoLighting, autoLightingDelay,
            startingNavigationMenu, navigationMenus, subNavigationRoutes, castController, castState,
            userSubscriptionTypeFlow, ispSubscriptionFlow, intentState, authStateFlow, connectionState,
            castError, apiClientLiveFlow, hostActions, connectionLifeCycleObserver, exoPlayer,
            bottomSheetState, actionHandler, enablePlaybackQueueNotifications, hideNeutralSpace, localeCode,
            specialPagesEntries, safeModeActivationStateFlow, startSubscriptionFlowEffect, safeModeEnabled,
            changed, changed1, changed2, 0,
        ))
    }
}

/**
 * Throws NullPointerException for a null state and ClassCastException when its value is not a
 * Boolean.
 */
fun readBoolean(state: State<*>?): Boolean {
    return state!!.value as Boolean
}

/**
 * Shows SafeModeBannerContent while safeModeEnabled is true. It enters with a fade plus a vertical
 * slide from BannerOffsets.slideIn and leaves with a fade plus a slide to BannerOffsets.slideOut.
 */
fun SafeModeBanner(
    safeModeEnabled: Boolean,
    isDarkMode: Boolean,
    onClick: (() -> Unit)?,
    safeModeActivationState: SafeModeActivationState?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1670003228)
    // The four parameter slots hold 4/2, 32/16, 256/128 and 2048/1024 for changed/unchanged. A
    // nonzero caller slot is kept as given.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(safeModeEnabled)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(isDarkMode)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(safeModeActivationState)) 2048 else 1024
    }
    // Skips when the masked flags equal 1170 (2 + 16 + 128 + 1024, all four parameters unchanged)
    // and the composer is skipping.
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // (dirty and 0xe) forwards safeModeEnabled's flag slot as the first argument's slot.
        // Because onClick is compared by instance above, a fresh lambda from the caller prevents
        // skipping.
        androidx.compose.animation.a_2.c(
            safeModeEnabled,
            null,
            fadeIn().plus(slideInVertically(initialOffsetY = BannerOffsets.slideIn)),
            fadeOut().plus(slideOutVertically(targetOffsetY = BannerOffsets.slideOut)),
            null,
            e0.b_2.c(177856756, composerImpl, SafeModeBannerContent(isDarkMode, safeModeActivationState, onClick, 4)),
            composerImpl,
            (dirty and 0xe) or 0x30d80,
            18,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SafeModeRestart(safeModeEnabled, isDarkMode, onClick, safeModeActivationState, changed))
    }
}

/**
 * Shows a bottom navigation bar for naveStack, matching entries against the current route through
 * a RouteMatcher. naveStack is dereferenced with !! only when there is no current route.
 */
fun BottomNavigationBar(
    navigationController: AppNavigator?,
    authState: AuthState?,
    naveStack: List<PageEntry>?,
    itCounters: ((PageEntry) -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1785699173)
    val context = composerImpl.consume(LocalContext) as Context
    // Throws if navigationController is null.
    val navController = navigationController!!.navController
    composerImpl.startReplaceGroup(-120375203)
    val backStackEntry = W.d_2.x(navController.currentBackStackEntryFlow, null, null, composerImpl, 56, 2)
    composerImpl.endReplaceGroup()
    val currentEntry = backStackEntry.value as NavBackStackEntry?
    // Current destination, falling back to the first menu entry
    var route = currentEntry?.destination?.route
    if (route == null) {
        val firstMenu = naveStack!!.firstOrNull()
        // Example: for entries [a, b] and no current route, route is a's route; for an empty list,
        // it is "noop".
        route = if (firstMenu != null) firstMenu.route else "noop"
    }

    val entryForIndex = backStackEntry.value as NavBackStackEntry?
    composerImpl.startReplaceGroup(-305101483)
    val entryChanged = composerImpl.changed(entryForIndex)
    var rememberedSelectedIndex = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (entryChanged || rememberedSelectedIndex === empty) {
        // Derived from naveStack and the route captured now, and rebuilt only when the back stack
        // entry changes. A value of -1 hides the bar below.
        rememberedSelectedIndex = derivedStateOf(structuralEqualityPolicy(), SelectedIndexSelector(0, naveStack, route))
        composerImpl.updateRememberedValue(rememberedSelectedIndex)
    }
    val selectedIndex = rememberedSelectedIndex as State<*>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(-305083767)
    val routeChanged = composerImpl.changed(route)
    var rememberedRouteMatcher = composerImpl.rememberedValue()
    if (routeChanged || rememberedRouteMatcher === empty) {
        // Rebuilt when route changes, so BottomNavItems receives a matcher for the current route.
        rememberedRouteMatcher = RouteMatcher(route, 7)
        composerImpl.updateRememberedValue(rememberedRouteMatcher)
    }
    val routeMatcher = rememberedRouteMatcher as (Any?) -> Any?
    composerImpl.endReplaceGroup()

    // The bar is only shown while the current route belongs to one of the entries
    if ((selectedIndex.value as Number).toInt() != -1) {
        val companion = Modifier
        composerImpl.startReplaceGroup(-1647318738)
        val colorsLocal = LocalAppColors
        val backgroundColors = composerImpl.consume(colorsLocal) as ThemeColors
        composerImpl.endReplaceGroup()
        val background = backgroundColors.background
        composerImpl.startReplaceGroup(-1647318738)
        val contentColors = composerImpl.consume(colorsLocal) as ThemeColors
        composerImpl.endReplaceGroup()
        // Background and content colors come from two separate reads of LocalAppColors.
        // BottomNavItems also receives context, authState, the navigator and itCounters.
        BottomNavigationKt.BottomNavigation(
            companion,
            null,
            background,
            contentColors.onBackground,
            0.0f,
            e0.b_2.c(
                -2017596711,
                composerImpl,
                BottomNavItems(naveStack, routeMatcher, authState, navigationController, itCounters, context, 3),
            ),
            composerImpl,
            196614,
            18,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object is registered whether or not the bar was drawn.
        scope.updateScope(BottomNavigationRestart(navigationController, authState, naveStack, itCounters, changed, 15))
    }
}
