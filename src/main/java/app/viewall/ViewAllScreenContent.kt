/*
 * Implements five separate pieces behind one three-argument function, chosen by kind: the view-all
 * destination (0), a swipe-to-dismiss row (1), a search and container body with a subscription
 * dialog (2), the voucher destination (3), and an asset-selection handler (any other kind). The
 * five constructor values are untyped, and each branch casts them to its own roles. For example,
 * set is read through a7.a_2.y in kind 0 but cast to AppNavigator in the last branch. The
 * composable branches take an entry or scope and the Composer, plus a changed-flags number in
 * kinds 1 and 2. The last branch takes an asset id and two booleans.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.viewall

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ActionReference
import app.actions.ActionThunk
import app.analytics.TrackScreen
import app.ui.container.ContainerScreen
import app.contentstate.ContentUiState
import app.contentstate.SelectedAssetConsumed
import app.destinations.NavItem
import app.di.ActivityComponentImpl
import app.di.ViewAllViewModelFactory
import app.events.AssetSelected
import app.navactions.ContinueWatchingAction
import app.navactions.MainNavigation
import app.navactions.NavOptionsConfigurer
import app.navactions.NavigationAction
import app.navactions.VoucherSuccessAction
import navigation.AppNavigator
import app.search.SearchContentSlots
import app.search.SearchEventLambda
import app.search.SearchItemSlots
import app.search.SearchResults
import app.search.SubscriptionDialogDismiss
import app.search.SubscriptionDialogSlots
import app.subscription.VoucherEffectHandler
import app.viewallentry.ViewAllEntryPoint
import app.viewallmodel.ViewAllViewModel
import app.viewallmodel.ViewAllViewModelCreator
import app.viewallscreen.ViewAllScreen
import app.voucher.VoucherScreen
import app.voucher.VoucherUiState
import app.voucher.VoucherViewModel
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.`$stable`
import C.b
import P.c
import W.A
import W.J
import W.N
import W.O
import W.P
import W.T
import W.U
import W.X
import W.a
import W.d0
import W.f
import W.g0
import W.k
import W.l
import W.m
import W.r
import W0.a
import androidx.compose.foundation.layout.b
import p2.c
import text.a

// kind selects which screen content or callback this instance implements
class ViewAllScreenContent(
    val set: Any?,
    val navigate: Any?,
    val state: Any?,
    val onOpen: Any?,
    val onAction: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kinds 0 to 3 are matched exactly, and every other value, negative ones included, runs the
     * asset-selection branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Reads the five route arguments that ViewAllRoute.buildRoute wrote, builds a
            // ViewAllViewModel from them and the page, then shows ViewAllScreen and tracks the
            // screen.
            0 -> {
                val backStackEntry = p1 as p2.l_2
                val composer = p2 as Composer
                val arguments = backStackEntry.c
                val liveContent = arguments?.getBoolean("liveContent") ?: false
                val packageTypeState = a7.a_2.y(set as Va.X_2, composer)
                // Undoes the "/" to "_" substitution from buildRoute, so "Movies_TV" is shown as
                // "Movies/TV". A missing title becomes an empty string.
                val categoryTitle = arguments?.getString("categoryTitle")?.replace("_", "/") ?: ""
                // The query and the template fall back to an empty string when decoding yields
                // null.
                val categoryQuery = Uri.decode(arguments?.getString("categoryQuery")) ?: ""
                val viewAllType: String = Uri.decode(arguments?.getString("viewAllType"))
                val containerTemplate = Uri.decode(arguments?.getString("containerTemplate")) ?: ""
                val page = navigate as Page
                val composerImpl = composer as W.p_2
                composerImpl.T(465683775)
                val activity = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Activity
                // The factory is fetched through ViewAllEntryPoint from the Activity found in the
                // composition and cast to ActivityComponentImpl, so that Activity must carry that
                // component or the cast throws.
                val factory = (z6.l_2.z(ViewAllEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .viewAllViewModelFactoryProvider.get() as ViewAllViewModelFactory
                // The creator carries the page and the decoded arguments, so each destination
                // entry builds its view model from its own route values.
                val creator = ViewAllViewModelCreator(factory, page, categoryTitle, categoryQuery, viewAllType, containerTemplate)
                composerImpl.U(1729797275)
                val defaultViewModelCreationExtras = backStackEntry.defaultViewModelCreationExtras
                // t6.i_2.k0 receives the back stack entry, its default creation extras and the
                // creator, and its result is cast to ViewAllViewModel.
                val viewModelInstance = t6.i_2.k0(
                    ViewAllViewModel::class, backStackEntry, null, creator, defaultViewModelCreationExtras, composerImpl
                )
                composerImpl.r(false)
                val viewModel = viewModelInstance as ViewAllViewModel
                composerImpl.r(false)
                val continueWatchingAction = onOpen as ContinueWatchingAction
                // Picks the item click handler. If liveContent is true, or viewAllType is
                // "CONTINUE_WATCHING", the ContinueWatchingAction is used. Only a non-live list of
                // any other type gets onAction.
                val onItemClick: (Any?) -> Any? = if (!liveContent) {
                    // Decodes the same argument again, so it holds the same text as viewAllType
                    // above.
                    val type: String = Uri.decode(arguments?.getString("viewAllType"))
                    if (type != "CONTINUE_WATCHING") {
                        onAction as ActionReference
                    } else {
                        continueWatchingAction
                    }
                } else {
                    continueWatchingAction
                }
                val packageType = packageTypeState.value as PackageType
                ViewAllScreen(
                    liveContent, viewModel, state as I0.p_2, onItemClick, packageType, composer,
                    0x40 or (PackageType.`$stable` shl 12)
                )
                // Screen tracking is emitted after the content, with the fixed names "Category"
                // and "category".
                TrackScreen("Category", "category", composer, 54)
            }
            // Builds a swipeable row as three nested nodes. An outer box carries the swipe
            // modifier, a background row is filled by onOpen, and a content row filled by onAction
            // is shifted by an offset built from the dismiss state. set supplies the allowed
            // directions, navigate the dismiss callback and state the dismiss state.
            1 -> {
                val scope = p1 as C.C_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as W.p_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                // When the masked flags equal 18 and composerImpl.A() is true, composerImpl.N() is
                // called and the branch returns before building anything.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // The width taken from scope.b is the distance at which a dismissed anchor sits
                // from zero.
                val width = d1.a_2.h(scope.b)
                val composerImpl = composer as W.p_2
                val isRtl = composerImpl.k(I0.t0_2.l) == d1.k_2.Rtl
                // The anchors start with 0 for Default and gain one entry per allowed direction.
                // For example, width 300 with both directions gives 0 to Default, 300 to
                // DismissedToEnd and -300 to DismissedToStart. With only StartToEnd, the -300
                // entry is absent.
                val anchors = mutableMapOf(Pair(0.0f, P.B0_2.Default))
                val directions = set as Set<Any?>
                if (directions.contains(P.z0_2.StartToEnd)) {
                    anchors[width] = P.B0_2.DismissedToEnd
                }
                if (directions.contains(P.z0_2.EndToStart)) {
                    anchors[-width] = P.B0_2.DismissedToStart
                }
                val onDismiss = navigate as (Any?) -> Any?
                val dismissChanged = composerImpl.f(onDismiss)
                var confirmValueChange = composerImpl.J()
                // The confirm function wrapping onDismiss is rebuilt and stored only when
                // composerImpl.f(onDismiss) is true or J() returns W.l_2.a. Otherwise the stored
                // instance is reused.
                if (dismissChanged || confirmValueChange === W.l_2.a) {
                    confirmValueChange = P.H2_2(0, onDismiss)
                    composerImpl.d0(confirmValueChange)
                }
                val confirmFunction = confirmValueChange as (Any?, Any?) -> Any?
                val endThreshold = if (directions.contains(P.z0_2.EndToStart)) 10.0f else 20.0f
                // An allowed direction gets 10.0f and a disallowed one gets 20.0f, and both values
                // go with the width into P.Y1_2.
                val startThreshold = if (directions.contains(P.z0_2.StartToEnd)) 10.0f else 20.0f
                val dismissState = state as P.A0_2<*>
                // True only while the dismiss state's current value is Default, and this flag is
                // passed into the swipe modifier.
                val isSettled = dismissState.c.value == P.B0_2.Default
                val thresholds = P.Y1_2(width, endThreshold, startThreshold)
                // The swipe modifier combines the anchors, the dismiss state, the thresholds, the
                // confirm function, the settled flag and isRtl. It is attached only to the outer
                // box.
                val swipeModifier = i0.a_2.b(
                    i0.o_2.a, I0.o_2.m,
                    P.N2_2(anchors, dismissState, thresholds, confirmFunction, P.K2_2.b, isSettled, null, isRtl)
                )
                // This is the first of three nodes built with the same steps. After the node is
                // opened, its measure policy, local map, key hash check and modifier are applied.
                // The two rows repeat these steps with the same constructor and setters.
                val boxMeasurePolicy = C.v_2.e(i0.b_2.a, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxModifier = i0.a_2.d(composerImpl, swipeModifier)
                val constructor = H0.h_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = H0.h_2.f
                W.d_2.W(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setLocalMap = H0.h_2.e
                W.d_2.W(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash = H0.h_2.i
                if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                    h8.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = H0.h_2.c
                W.d_2.W(composerImpl, boxModifier, setModifier)
                // The background row is emitted before the content row inside the same box, so the
                // content row is placed above it.
                val backgroundRowModifier = androidx.compose.foundation.layout.b_2.a.b()
                val arrangement = C.o_2.a
                val alignment = i0.b_2.j
                val backgroundPolicy = C.m0_2.a(arrangement, alignment, composerImpl, 0)
                val backgroundKeyHash = composerImpl.P
                val backgroundLocalMap = composerImpl.m()
                val backgroundModifier = i0.a_2.d(composerImpl, backgroundRowModifier)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                W.d_2.W(composerImpl, backgroundPolicy, setMeasurePolicy)
                W.d_2.W(composerImpl, backgroundLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != backgroundKeyHash) {
                    h8.c_2.u(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash)
                }
                W.d_2.W(composerImpl, backgroundModifier, setModifier)
                val rowScope = C.q0_2.a
                (onOpen as e0.a_2).invoke(rowScope, composerImpl, 6)
                composerImpl.r(true)
                val stateChanged = composerImpl.f(dismissState)
                var offsetProvider = composerImpl.J()
                // offsetProvider is rebuilt from dismissState only when
                // composerImpl.f(dismissState) is true or J() returns W.l_2.a.
                if (stateChanged || offsetProvider === W.l_2.a) {
                    offsetProvider = P.G2_2(dismissState, 0)
                    composerImpl.d0(offsetProvider)
                }
                // Only the content row receives offsetProvider; the background row gets no offset.
                val contentRowModifier = androidx.compose.foundation.layout.a_2.h(i0.o_2.a, offsetProvider as (Any?) -> Any?)
                val contentPolicy = C.m0_2.a(arrangement, alignment, composerImpl, 0)
                val contentKeyHash = composerImpl.P
                val contentLocalMap = composerImpl.m()
                val contentModifier = i0.a_2.d(composerImpl, contentRowModifier)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                W.d_2.W(composerImpl, contentPolicy, setMeasurePolicy)
                W.d_2.W(composerImpl, contentLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != contentKeyHash) {
                    h8.c_2.u(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                W.d_2.W(composerImpl, contentModifier, setModifier)
                (onAction as e0.a_2).invoke(rowScope, composerImpl, 6)
                // One r(true) follows the background row and two follow here, which matches the
                // three nodes opened above.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            // Shows either the container list or the search results from the ContentUiState held
            // in state, then handles the subscription prompt or forwards the selected asset.
            // navigate is the event sink, set the asset callback, onOpen the package type state
            // and onAction the dialog visibility state.
            2 -> {
                p1 as C.h0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val uiState = state as W.X_2
                // isContainerView chooses between ContainerScreen and SearchResults, and the
                // search field text is passed to whichever is shown.
                val showContainers = (uiState.value as ContentUiState).isContainerView
                val onEvent = navigate as ActionReference
                val onAssetSelected = set as ActionReference
                if (showContainers) {
                    val composerImpl = composer as W.p_2
                    composerImpl.T(-2075697963)
                    ContainerScreen(
                        O6.a_2.s((uiState.value as ContentUiState).page.containerList, composerImpl),
                        onAssetSelected, SearchContentSlots.headerSlot, null, SearchContentSlots.footerSlot,
                        (uiState.value as ContentUiState).searchField.a.a, SearchItemSlots.itemSlot,
                        composerImpl, 1597832, 8
                    )
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as W.p_2
                    composerImpl.T(-2075331357)
                    val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 8)
                    val query = (uiState.value as ContentUiState).searchField.a.a
                    val firstSection = (uiState.value as ContentUiState).firstSection
                    val secondSection = (uiState.value as ContentUiState).secondSection
                    val thirdSection = (uiState.value as ContentUiState).thirdSection
                    val fourthSection = (uiState.value as ContentUiState).fourthSection
                    val packageType = (onOpen as W.X_2).value as PackageType
                    composerImpl.T(-205473543)
                    // Each SearchResults callback is stored and reused until
                    // composerImpl.f(onEvent) is true or J() returns W.l_2.a. The three callbacks
                    // are a clear action (ActionThunk kind 12) and two section actions
                    // (SearchEventLambda kinds 1 and 2).
                    val clearChanged = composerImpl.f(onEvent)
                    var clearAction = composerImpl.J()
                    if (clearChanged || clearAction === W.l_2.a) {
                        clearAction = ActionThunk(onEvent, 12)
                        composerImpl.d0(clearAction)
                    }
                    val onClear = clearAction as () -> Any?
                    composerImpl.r(false)
                    composerImpl.T(-205477580)
                    val firstChanged = composerImpl.f(onEvent)
                    var firstAction = composerImpl.J()
                    if (firstChanged || firstAction === W.l_2.a) {
                        firstAction = SearchEventLambda(onEvent, 1)
                        composerImpl.d0(firstAction)
                    }
                    val onFirstAction = firstAction as (Any?) -> Any?
                    composerImpl.r(false)
                    composerImpl.T(-205469317)
                    val secondChanged = composerImpl.f(onEvent)
                    var secondAction = composerImpl.J()
                    if (secondChanged || secondAction === W.l_2.a) {
                        secondAction = SearchEventLambda(onEvent, 2)
                        composerImpl.d0(secondAction)
                    }
                    val onSecondAction = secondAction as (Any?) -> Any?
                    composerImpl.r(false)
                    SearchResults(
                        modifier, query, firstSection, secondSection, thirdSection, fourthSection,
                        onClear, onFirstAction, onSecondAction, packageType, composerImpl,
                        0x49206 or (PackageType.`$stable` shl 27)
                    )
                    composerImpl.r(false)
                }
                // The dialog appears only when showSubscriptionPrompt and the dialog state are
                // both true. With the prompt on but the state false, nothing is shown and the
                // selected asset is not forwarded.
                if ((uiState.value as ContentUiState).showSubscriptionPrompt) {
                    val dialogVisible = onAction as W.X_2
                    if (dialogVisible.value as Boolean) {
                        val modifier = androidx.compose.foundation.layout.a_2.j(i0.o_2.a, 16)
                        val composerImpl = composer as W.p_2
                        composerImpl.T(-205457282)
                        val dismissChanged = composerImpl.f(onEvent)
                        var dismissAction = composerImpl.J()
                        if (dismissChanged || dismissAction === W.l_2.a) {
                            // The dismiss action gets both onEvent and the dialog state, and the
                            // same pair is passed to the dialog's content block.
                            dismissAction = SubscriptionDialogDismiss(onEvent, dialogVisible, 0)
                            composerImpl.d0(dismissAction)
                        }
                        val onDismissRequest = dismissAction as () -> Any?
                        composerImpl.r(false)
                        v6.c_2.d(
                            onDismissRequest,
                            e0.b_2.c(301127908, composerImpl, C.A_2(22, onEvent, dialogVisible)),
                            modifier, null, SubscriptionDialogSlots.titleSlot, null,
                            0L, 0L, null, composerImpl, 25008, 488
                        )
                    }
                } else {
                    // With no prompt, a pending selectedAsset is passed to the asset callback.
                    // SelectedAssetConsumed is then sent on every such pass, even when nothing was
                    // selected.
                    val selectedAsset = (uiState.value as ContentUiState).selectedAsset
                    if (selectedAsset != null) {
                        onAssetSelected.invoke(selectedAsset)
                    }
                    onEvent.invoke(SelectedAssetConsumed)
                }
            }
            // Shows the voucher destination. It gets a VoucherViewModel through the composition's
            // ViewModelStoreOwner and wires the view model's events, effects and state into
            // VoucherScreen.
            3 -> {
                p1 as p2.l_2
                val composerImpl = p2 as W.p_2
                composerImpl.U(-550968255)
                // If no ViewModelStoreOwner is present, the branch throws IllegalStateException
                // before any view model is created.
                val viewModelStoreOwner = g2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = z6.l_2.r(viewModelStoreOwner, composerImpl)
                composerImpl.U(564614654)
                val viewModelInstance = t6.i_2.l0(VoucherViewModel::class.java, viewModelStoreOwner, factory, composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                val viewModel = viewModelInstance as VoucherViewModel
                val uiState = a7.a_2.y(viewModel.uiState, composerImpl)
                // onEvent forwards each event to the view model's processEvent.
                val onEvent = ActionReference(
                    1, viewModel, VoucherViewModel::class.java, "processEvent",
                    "processEvent(Lmobile/feature/subscription/screens/voucher/VoucherEvent;)V", 0, 11
                )
                // Effects from viewModel.effects go to VoucherEffectHandler, together with the
                // success action held in onAction.
                val effectHandler = VoucherEffectHandler(viewModel, onAction as VoucherSuccessAction, null)
                W.d_2.f(composerImpl, viewModel.effects, effectHandler)
                val value = uiState.value as VoucherUiState
                // set is used as I0.p_2, navigate and state as the two NavigationAction callbacks,
                // and onOpen as ba.d_2.
                VoucherScreen(
                    value, onEvent, set as I0.p_2, navigate as NavigationAction, state as NavigationAction,
                    onOpen as ba.d_2, composerImpl, 8
                )
            }
            else -> {
                // Handles an asset selection: p1 is the asset id, and the two booleans choose one
                // of three paths. set is the navigator, navigate the event sink, state the package
                // type, onOpen the origin source and onAction the list of destinations.
                val assetId = p1 as String
                val isLoading = p2 as Boolean
                val user = p3 as Boolean
                val onEvent = navigate as ActionReference
                val builder = set as AppNavigator
                // When p2 is true, the sign-in, subscription and voucher routes are each passed to
                // navigate with true, in that order, before the package type decides the next
                // step.
                if (isLoading) {
                    val packageTypeState = state as W.X_2
                    // A free package opens the subscription flow, with an origin taken from
                    // MainNavigation.originOf. Any other package sends AssetSelected for the asset
                    // id instead.
                    if ((packageTypeState.value as PackageType).isFree()) {
                        builder.navigate("sign-in_destination", true)
                        builder.navigate("subscription?assetId={assetId}", true)
                        builder.navigate("voucher_screen", true)
                        builder.openSubscription(
                            packageTypeState.value as PackageType,
                            MainNavigation.originOf(onOpen as W.S0_2)
                        )
                    } else {
                        builder.navigate("sign-in_destination", true)
                        builder.navigate("subscription?assetId={assetId}", true)
                        builder.navigate("voucher_screen", true)
                        onEvent.invoke(AssetSelected(assetId))
                    }
                } else if (user) {
                    // With p2 false and p3 true, only the sign-in route is passed to navigate and
                    // no event is sent.
                    builder.navigate("sign-in_destination", true)
                } else {
                    val destinations = (onAction as W.S0_2).value as List<*>
                    // Opens the route of the NavItem that n9.n_2.w0 returns from the destinations
                    // list, using default options. AssetSelected is sent after the navigation.
                    builder.openRoute((n9.n_2.w0(destinations) as NavItem).route, NavOptionsConfigurer.DEFAULT)
                    onEvent.invoke(AssetSelected(assetId))
                }
            }
        }
    }
}
