/*
 * Builds the app's whole navigation graph on a NavGraphBuilder: pages from the CMS entries go into
 * a nested "navigation_destination" graph, and the menu pages, route-matched detail pages,
 * channel, search, subscription, voucher, sign-in and account screens are added beside it. Each
 * screen gets lambdas that wrap the AppNavigator, so screens never touch the back stack
 * themselves. The shared MutableState flags dialogState and loginState are read when a button is
 * pressed and written by callbacks, so one screen's outcome changes where another screen's buttons
 * lead. Screen events are passed on to onEvent.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.about.AboutAppScreen
import app.activation.MainEvent
import app.account.AccountSettingsScreen
import app.cast.CastDelegate
import navigation.AppNavigator
import app.common.PageEntry
import app.navigation.SubNavigationItem as RoutePageEntry
import app.common.SessionState
import app.detail.ChannelDetailScreen
import app.detail.MovieDestination
import app.detail.MovieDetailScreen
import app.downloads.DownloadsDestination
import app.downloads.DownloadsScreen
import app.epg.EpgDestination
import app.epg.EpgScreen
import app.language.languageSelectorDestination
import app.listing.CategoryDestination
import app.listing.CategoryScreen
import app.listing.PageListDestination
import app.listing.PageListScreen
import app.more.MoreScreen
import androidx.compose.runtime.currentComposer
import common.MoreMenuState
import app.mycontent.myContentDestination
import app.onboarding.OnBoardingScreen
import app.page.PageScreen
import app.profile.profileDestination
import app.program.ProgramDestination
import app.program.ProgramDetailScreen
import app.search.SearchDestination
import app.search.SearchScreen
import app.settings.SettingsScreen
import app.settings.SettingsState
import app.show.ShowDestination
import app.show.ShowDetailScreen
import app.signin.MagicSignInDestination
import app.signin.MagicSignInScreen
import app.signin.SignInDestination
import app.signin.SignInScreen
import app.signin.PasswordRoute
import app.signin.PasswordSignInScreen
import app.signin.signInStepArguments
import app.signin.CreatePasswordRoute
import app.signin.ResetPasswordRoute
import app.signin.passwordConfirmViewModel
import app.player.ui.createPasswordScreen
import app.signin.OtpResetPasswordRoute
import app.signin.OtpValidationRoute
import app.signin.OtpValidationScreen
import app.signin.SignInNavGraph
import app.content.ContentActions
import app.staticpage.StaticPageType
import app.staticpage.staticPageDestination
import app.subscription.ManageSubscriptionScreen
import app.subscription.SubscriptionDeepLinkDestination
import app.subscription.SubscriptionDeepLinkScreen
import app.subscription.SubscriptionDestination
import app.subscription.SubscriptionScreen
import app.subscription.VoucherScreen
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.cms.TopNavigationMenu
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.Flow

/**
 * Registers every destination of the app on the NavHost graph.
 */
fun NavGraphBuilder.appNavGraph(
    startEntry: PageEntry,
    pageEntries: List<PageEntry>,
    routeEntries: List<RoutePageEntry>,
    navigator: AppNavigator,
    castController: CastDelegate,
    sessionState: SessionState,
    isPremium: Boolean,
    userSubscriptionTypeFlow: Flow<PackageType>,
    superCellSubscriptionFlow: Flow<Boolean>,
    isLoggedIn: Boolean,
    onLanguageChange: (String) -> Unit,
    onUpPress: () -> Unit,
    authStateFlow: Flow<Boolean>,
    languageCode: String,
    specialPagesEntries: SpecialPagesEntries,
    settingsStateFlow: Flow<SettingsState>,
    onEvent: (Any) -> Unit,
    dialogState: MutableState<Boolean>,
    loginState: MutableState<Boolean>,
    userSubscriptionType: State<PackageType>,
    voucherState: State<String?>,
) {
    // ── Main pages ──
    navigation(startDestination = startEntry.route, route = "navigation_destination") {
        // These are bound to the navigator given here and are reused by every main page built in
        // the loop below.
        val navigateUp: () -> Unit = navigator::upPress
        val navigateToDetail: (Asset) -> Unit = navigator::navigateToDetail
        val navigateToSeeAll: (Container) -> Unit = navigator::navigateToSeeAll
        // openRoute and openProfileRoute make the same push call and differ only in its boolean
        // argument: false here, true for profile routes.
        val openRoute: (String) -> Unit = { route -> navigator.push(route, false) }
        // Clears the shared dialog flag before passing the event on, so an open dialog is closed
        // before onEvent reacts.
        val onAccountEvent: (String) -> Unit = { event ->
            dialogState.value = false
            onEvent(event)
        }
        val onPageEvent: (Any) -> Unit = { event -> onEvent(event) }
        val openProfileRoute: (String) -> Unit = { route -> navigator.push(route, true) }
        // Playing goes through the same detail navigation as selecting, so a page's play button
        // opens the asset's detail screen.
        val playAsset: (Asset) -> Unit = { asset -> navigator.navigateToDetail(asset) }
        // Raises the shared dialog flag. The "more" menu below is given this through
        // MoreMenuState.
        val showDialog: () -> Unit = { dialogState.value = true }
        // loginState is read when the lambda runs, not when the graph is built, so a user who
        // signs in later is sent to subscription instead of sign-in.
        val openSubscription: () -> Unit = {
            navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false)
        }
        val onSettingsEvent: (String) -> Unit = { event -> onEvent(event) }

        // Each page entry gets at most one destination, chosen by its template's ordinal. An
        // ordinal missing from the cases below, such as 1, adds nothing.
        for (entry in pageEntries) {
            val page = entry.page
            // Page templates are matched by their ordinal
            when (page.template.ordinal) {
                // The id is put into the route itself: a page with id "home" is registered as
                // "page/home". The pageId argument defaults to the same id, so the screen can
                // still read it even though the route has no placeholder left.
                0 -> composable(
                    "page/{pageId}".replace("{pageId}", page.id),
                    listOf(navArgument("pageId") { type = NavType.StringType; defaultValue = page.id }),
                ) {
                    PageScreen(
                        authStateFlow, navigateToDetail, playAsset, onUpPress, navigateToSeeAll,
                        isLoggedIn, onPageEvent, openRoute, openSubscription, page, navigator,
                    )
                }
                // The last callback does nothing here. The menu and route versions of this
                // destination raise the dialog flag instead.
                2 -> myContentDestination(page, navigateToDetail, navigateUp, {})
                // The EPG route is the fixed "epg" string, not built from the page id. Its deep
                // links come from EpgDestination.
                3 -> composable("epg", deepLinks = EpgDestination.deepLinks) {
                    EpgScreen(page, navigateToDetail, sessionState)
                }
                // Profile routes are pushed with true. Account events clear the dialog flag before
                // they are passed on.
                8 -> profileDestination(page, navigateUp, openProfileRoute, onLanguageChange, onAccountEvent)
                16 -> languageSelectorDestination(navigateUp, onLanguageChange)
                // A static page counts as privacy only when its id equals the configured privacy
                // page id. Any other page with this template is shown as terms and conditions.
                17 -> staticPageDestination(
                    page,
                    if (specialPagesEntries.privacyPage == page.id) StaticPageType.Privacy else StaticPageType.TermsAndConditions,
                    languageCode,
                    navigateUp,
                )
                // Help pages always use StaticPageType.Help, whatever their id.
                18 -> staticPageDestination(page, StaticPageType.Help, languageCode, navigateUp)
                // Settings receives the whole entry, not only its page. navigator::push is passed
                // as a two-argument function, so the screen chooses the push flag.
                14 -> composable("settings") {
                    SettingsScreen(entry, settingsStateFlow, navigator::push, onAccountEvent, authStateFlow, onSettingsEvent)
                }
                // Downloads needs only the session state. Its deep links come from
                // DownloadsDestination.
                12 -> composable("downloads", deepLinks = DownloadsDestination.deepLinks) {
                    DownloadsScreen(sessionState)
                }
                else -> {}
            }
        }
        // "more" is added once, whatever the entries are. Its screen is built by invoking a lambda
        // object directly with the current composer and 0. MoreMenuState carries showDialog so the
        // menu can raise the shared dialog flag.
        composable("more") {
            app.ui.lambdas.ScreenLambda(15, MoreMenuState(showDialog), navigator).invoke(null, currentComposer, 0)
        }
    }

    // ── Onboarding ──
    val onBoardingEvent: (String) -> Unit = { event ->
        onEvent(event)
        navigator.pop()
    }
    // The completion event is sent before navigating. A signed-in user goes back; anyone else is
    // sent on to sign-in.
    val finishOnBoarding: () -> Unit = {
        onEvent(MainEvent.OnboardingCompleted)
        if (loginState.value) navigator.pop() else navigator.push("sign-in_destination", false)
    }
    // The route is fixed, so whatever opens onboarding pushes "on_boarding" by name.
    composable("on_boarding") {
        OnBoardingScreen(finishOnBoarding, onBoardingEvent)
    }

    // ── Top navigation menu pages ──
    val menus = pageEntries
        .filter { it.page.navigationMenus.isNotEmpty() }
        .flatMap { it.page.navigationMenus }
    // Every page's top menus are flattened into one list. A page with no menus adds nothing, and
    // each menu gets a destination chosen by its page's template.
    for (menu: TopNavigationMenu in menus) {
        // Here templates are matched by enum constant, while the main-page loop above matches them
        // by ordinal.
        when (menu.page.template) {
            // This menu version raises the dialog flag through its last callback.
            Page.Template.MY_CONTENT -> myContentDestination(
                menu.page, navigator::navigateToDetail, navigator::upPress, { dialogState.value = true },
            )
            // The last callback only pushes a route with false. It does not clear the dialog flag
            // the way the main pages' onAccountEvent does.
            Page.Template.PROFILE -> profileDestination(
                menu.page,
                navigator::upPress,
                { route: String -> navigator.push(route, true) },
                onLanguageChange,
                { route: String -> navigator.push(route, false) },
            )
            // Other templates have no case here, so menus pointing to them add no destination.
            Page.Template.LANGUAGE_SELECTOR -> languageSelectorDestination(navigator::upPress, onLanguageChange)
            // Uses the same privacy-id test as the main pages, but against the menu's page.
            Page.Template.TERMS_AND_COND -> {
                val pageType = if (specialPagesEntries.privacyPage == menu.page.id) {
                    StaticPageType.Privacy
                } else {
                    StaticPageType.TermsAndConditions
                }
                staticPageDestination(menu.page, pageType, languageCode, navigator::upPress)
            }
            Page.Template.HELP -> staticPageDestination(menu.page, StaticPageType.Help, languageCode, navigator::upPress)
            else -> {}
        }
    }

    // ── Route based pages ──
    val castStateFlow = castController.stateHolder
    // Each route entry's route string is compared with the known patterns, and the first match
    // registers its destination. A route matching none adds nothing.
    for (entry in routeEntries) {
        val route = entry.route
        val page = entry.page
        // The page list's route and arguments both come from PageListDestination. Selecting and
        // playing an asset both open its detail screen.
        if (route == PageListDestination.route) {
            composable(PageListDestination.route, PageListDestination.arguments) {
                PageListScreen(
                    userSubscriptionTypeFlow, page, navigator::upPress,
                    { asset: Asset -> navigator.navigateToDetail(asset) },
                    navigator::navigateToDetail,
                )
            }
        } else if (route == "category/{categoryId}?type={categoryType}&title={categoryTitle}") {
            // The route string is written out here, but the arguments and deep links come from
            // CategoryDestination.
            composable(
                "category/{categoryId}?type={categoryType}&title={categoryTitle}",
                CategoryDestination.arguments,
                CategoryDestination.deepLinks,
            ) {
                CategoryScreen(page, navigator::upPress, navigator::navigateToDetail)
            }
        } else if (route == "show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}") {
            // The subscription type is read once, when the graph is built. The show screen gets
            // that value, not later changes of userSubscriptionType.
            val subscriptionType = userSubscriptionType.value
            composable(
                "show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}",
                ShowDestination.arguments,
                ShowDestination.deepLinks,
            ) {
                // The three event callbacks are identical forwarders to onEvent. The subscribe
                // callback checks loginState when it is pressed, like openSubscription.
                ShowDetailScreen(
                    page, isPremium, navigator::upPress, navigator::navigateToDetail, sessionState,
                    { navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false) },
                    { event: String -> onEvent(event) },
                    { event: String -> onEvent(event) },
                    { event: String -> onEvent(event) },
                    subscriptionType,
                    castStateFlow,
                    navigator,
                )
            }
        } else if (route == "program/{channelId}?program={programId}&startTime={start}&endTime={end}") {
            // start and end are typed as Long; a program link without them counts them as 0.
            composable(
                "program/{channelId}?program={programId}&startTime={start}&endTime={end}",
                listOf(
                    navArgument("channelId") { type = NavType.StringType },
                    navArgument("programId") { type = NavType.StringType },
                    navArgument("start") { type = NavType.LongType; defaultValue = 0L },
                    navArgument("end") { type = NavType.LongType; defaultValue = 0L },
                ),
                ProgramDestination.deepLinks,
            ) {
                // Unlike the show screen, this one gets the subscription type as a Flow, so it
                // sees later changes.
                ProgramDetailScreen(
                    userSubscriptionTypeFlow, page, navigator::upPress, navigator::navigateToDetail, sessionState,
                    { navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false) },
                    { event: String -> onEvent(event) },
                    isPremium,
                    { event: String -> onEvent(event) },
                    { event: String -> onEvent(event) },
                    castStateFlow,
                    navigator,
                )
            }
        } else if (route == "movie/{assetId}?autoPlay={autoPlay}") {
            // autoPlay is typed as Bool; a movie link without it does not play at once.
            composable(
                "movie/{assetId}?autoPlay={autoPlay}",
                listOf(
                    navArgument("assetId") { type = NavType.StringType },
                    navArgument("autoPlay") { type = NavType.BoolType; defaultValue = false },
                ),
                MovieDestination.deepLinks,
            ) {
                // Its arguments match the movie route: assetId, and autoPlay defaulting to false.
                MovieDetailScreen(
                    userSubscriptionTypeFlow, page, navigator::upPress, navigator::navigateToDetail, sessionState,
                    { navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false) },
                    isPremium,
                    { event: String -> onEvent(event) },
                    { event: String -> onEvent(event) },
                    { event: String -> onEvent(event) },
                    castStateFlow,
                    navigator,
                )
            }
        } else if (route == "my-content") {
            // The route-based my-content page raises the dialog flag through its last callback,
            // like the menu version.
            myContentDestination(page, navigator::navigateToDetail, navigator::upPress, { dialogState.value = true })
        } else if (route == "profile/languageSelection") {
            // Pages are not consulted here. A matching route just adds the language selector.
            languageSelectorDestination(navigator::upPress, onLanguageChange)
        } else if (route == StaticPageType.TermsAndConditions.route) {
            // The type starts as terms and conditions and becomes privacy only when this entry's
            // page id equals the configured privacy page id.
            var pageType: StaticPageType = StaticPageType.TermsAndConditions
            if (specialPagesEntries.privacyPage == page.id) {
                pageType = StaticPageType.Privacy
            }
            staticPageDestination(page, pageType, languageCode, navigator::upPress)
        } else if (route == StaticPageType.Help.route) {
            // Help is matched by StaticPageType.Help's own route string.
            staticPageDestination(page, StaticPageType.Help, languageCode, navigator::upPress)
        }
    }

    // ── Channel ──
    val programPage = routeEntries.firstOrNull { it.page.template == Page.Template.PROGRAM_DETAIL }?.page ?: Page.EMPTY
    // The channel screen borrows the first route entry whose page has the program-detail template.
    // If there is none, it gets Page.EMPTY.
    composable("channel/{channelId}", listOf(navArgument("channelId") { type = NavType.StringType })) {
        ChannelDetailScreen(
            userSubscriptionTypeFlow, programPage, navigator::upPress, navigator::navigateToDetail, sessionState,
            { navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false) },
            { event: String -> onEvent(event) },
            isPremium,
            { event: String -> onEvent(event) },
            { event: String -> onEvent(event) },
            castStateFlow,
            navigator,
        )
    }

    // ── Search ──
    navigation(
        startDestination = "search",
        route = "search_destination",
        deepLinks = SearchDestination.deepLinks,
    ) {
        // Search is nested in "search_destination", so its deep links open the graph, which starts
        // at "search".
        composable("search") {
            SearchScreen(navigator::navigateToDetail, navigator::upPress)
        }
    }

    // ── Subscription and voucher ──
    val closeSubscription: () -> Unit = navigator::upPress
    // A legal page id is pushed as a route as it stands, so the id must match a registered route,
    // such as a static page's.
    val openLegalPage: (String) -> Unit = { pageId -> navigator.push(pageId, false) }
    // The privacy page id is read when the lambda runs.
    val openPrivacyPage: () -> Unit = { navigator.push(specialPagesEntries.privacyPage, false) }
    // After a purchase, the screen closes only when a voucher value is set. With null, the user
    // stays on the screen.
    val onPurchaseDone: () -> Unit = {
        if (voucherState.value != null) navigator.pop()
    }
    // A redeemed voucher raises the shared dialog flag before leaving the voucher screen.
    val onVoucherRedeemed: () -> Unit = {
        dialogState.value = true
        navigator.pop()
    }
    // The nested graph takes SubscriptionDestination's arguments. Pushing
    // "subscription_destination" enters it at the assetId-aware start route.
    navigation(
        startDestination = "subscription?assetId={assetId}",
        route = "subscription_destination",
        arguments = SubscriptionDestination.arguments,
    ) {
        composable("subscription?assetId={assetId}") {
            // The trailing lambda opens the voucher graph on top of the subscription screen.
            SubscriptionScreen(closeSubscription, openLegalPage, openPrivacyPage, onPurchaseDone) { navigator.push("voucher_destination", false) }
        }
    }
    // The voucher screen gets the same close, legal and purchase callbacks as subscription, plus
    // the redeem callback.
    navigation(startDestination = "voucher_screen", route = "voucher_destination") {
        composable("voucher_screen") {
            VoucherScreen(closeSubscription, openLegalPage, openPrivacyPage, onPurchaseDone, onVoucherRedeemed)
        }
    }
    // Uses the same login check as elsewhere, but pushes with true, unlike the in-app subscribe
    // buttons.
    val openSubscriptionFromLink: () -> Unit = {
        navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", true)
    }
    // This graph is reached by its deep links, and its only screen hands the user on to
    // subscription or sign-in.
    navigation(
        startDestination = "subscription_deeplink",
        route = "subscription_destination_deeplink",
        deepLinks = SubscriptionDeepLinkDestination.deepLinks,
    ) {
        composable("subscription_deeplink") {
            SubscriptionDeepLinkScreen(openSubscriptionFromLink)
        }
    }

    // ── Sign in ──
    val onMagicSignIn: () -> Unit = {
        dialogState.value = false
        navigator.pop()
    }
    // Magic sign-in takes its code from the "auto-login?code={code}" route. A finished sign-in
    // clears the dialog flag and pops.
    navigation(
        startDestination = "auto-login?code={code}",
        route = "magic-sign-in_destination",
        arguments = MagicSignInDestination.arguments,
        deepLinks = MagicSignInDestination.deepLinks,
    ) {
        // Arguments and deep links are set on the enclosing graph, not on this composable.
        composable("auto-login?code={code}") {
            MagicSignInScreen(onMagicSignIn)
        }
    }

    // Page entries are searched before route entries, so a SIGN_IN page among the page entries is
    // chosen first. If neither list has one, the sign-in screens get Page.EMPTY.
    val signInPage = (pageEntries.map { it.page } + routeEntries.map { it.page })
        .firstOrNull { it.template == Page.Template.SIGN_IN } ?: Page.EMPTY
    // After sign-in, the next route is pushed with true. Sign-up and password reset push with
    // false.
    val navigateAfterSignIn: (String) -> Unit = { route -> navigator.push(route, true) }
    val closeSignIn: () -> Unit = { navigator.pop() }
    // Marks the user as logged in and clears the dialog flag after passing the event on. Later
    // subscribe buttons then skip sign-in.
    val onSignInEvent: (String) -> Unit = { event ->
        onEvent(event)
        loginState.value = true
        dialogState.value = false
    }
    val openSignUp: (String) -> Unit = { route -> navigator.push(route, false) }
    val openPasswordReset: (String) -> Unit = { route -> navigator.push(route, false) }
    // Opening subscription after sign-in pushes with true, unlike openSubscription, and does not
    // check loginState.
    val openSubscriptionAfterSignIn: () -> Unit = { navigator.push("subscription_destination", true) }
    val openContentAfterSignIn: () -> Unit = { navigator.pop() }
    val skipSignIn: () -> Unit = { navigator.pop() }
    // The sign-in steps close with the phone form they started from, pushed under either of its routes.
    val closeSignInGraph: () -> Unit = {
        navigator.navController.popBackStack("sign-in_destination", inclusive = true) ||
            navigator.navController.popBackStack(
                "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
                inclusive = true,
            )
    }
    // "sign-in_destination" (the phone form with its arguments at their defaults), the reset and
    // the sign-in graph's other screens: the first commit's SignInNavGraph.
    SignInNavGraph(
        signInPage, closeSignIn, navigator::upPress, navigator, loginState, dialogState, openPasswordReset,
        ContentActions(closeSubscription, openLegalPage, openPrivacyPage, onPurchaseDone, onVoucherRedeemed),
        { navigator.push("voucher_destination", false) }, { _ -> navigator.pop() }, openPasswordReset, { _ -> navigator.pop() },
    ).invoke(this)
    // The phone form under its own route (the login prompt's, the app link's) and the steps after it.
    run {
        // The same phone form under its own route, whose query arguments and deep links come from
        // SignInDestination.
        composable(
            "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}",
            arguments = SignInDestination.arguments,
            deepLinks = SignInDestination.deepLinks,
        ) {
            // SignInScreen gets three separate closing callbacks (close, skip, continue to
            // content), and all three pop.
            SignInScreen(
                signInPage, navigateAfterSignIn, openSignUp, navigator::upPress, openLegalPage, openPrivacyPage,
                closeSignIn, onSignInEvent, openPasswordReset, openSubscriptionAfterSignIn, skipSignIn,
                openContentAfterSignIn,
            )
        }
        // The password step of a number that has one; a sign-in closes the sign-in graph.
        composable(PasswordRoute.route, arguments = signInStepArguments) {
            // closeSignInGraph pops "sign-in_destination" inclusively. Only when that route is not
            // on the back stack does it try the parameterized sign-in route.
            PasswordSignInScreen(closeSignInGraph, navigator::upPress, openPasswordReset)
        }
        // A new number's SMS code; the forgotten password's SMS code (its reset is SignInNavGraph's).
        composable(OtpValidationRoute.route, arguments = signInStepArguments) { OtpValidationScreen(false, navigator) }
        // The flag given to OtpValidationScreen is the only thing that tells the reset code screen
        // apart from the new-number screen.
        composable(OtpResetPasswordRoute.route, arguments = signInStepArguments) { OtpValidationScreen(true, navigator) }
        // After a right code: the new account's password, or the forgotten one's replacement
        // (the first commit's createPasswordScreen); set, the sign-in graph closes.
        composable(CreatePasswordRoute.route, arguments = SignInDestination.arguments) {
            // These password screens take SignInDestination.arguments, not signInStepArguments.
            // The only difference between them is the flag given to passwordConfirmViewModel.
            createPasswordScreen(closeSignInGraph, passwordConfirmViewModel(false))
        }
        composable(ResetPasswordRoute.route, arguments = SignInDestination.arguments) {
            createPasswordScreen(closeSignInGraph, passwordConfirmViewModel(true))
        }
    }

    // ── Account ──
    val openPackages: () -> Unit = {
        navigator.push(if (loginState.value) "subscription_destination" else "sign-in_destination", false)
    }
    // Choosing packages checks loginState when pressed and pushes with false.
    composable("manage_subscription") {
        ManageSubscriptionScreen(openPackages, navigator::pop)
    }
    // "About the app" reuses the legal and privacy callbacks, so its links open the same routes as
    // the subscription screens.
    composable("about_the_app_route") {
        AboutAppScreen(navigator::pop, openLegalPage, openPrivacyPage)
    }
    // Closes account settings after passing each event on.
    val onAccountSettingsEvent: (String) -> Unit = { event ->
        onEvent(event)
        navigator.pop()
    }
    // Closing account settings pops instead of going up, like the other account screens.
    composable("account_settings_route") {
        AccountSettingsScreen(navigator::pop, onAccountSettingsEvent)
    }
}
