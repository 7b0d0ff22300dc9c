/*
 * Holds the main activity's shared state and turns the remote configuration, network, install
 * source and VPN checks into one application status with its navigation items. Screens read many
 * StateFlows and send UiEvent or MainEvent objects to onEvent, which updates those flows, starts
 * repository work or sends tracking events. The init block starts the startup loads together and
 * watches the sign-in, subscription and safe mode flows. Safe mode, ISP eligibility, provider
 * activation and the login prompt each keep their own state flow, and most handlers copy the
 * current value and change a few fields. One-shot messages go out through buffered channels, and
 * playback requests pass through onMediaSelected.
 */
package app.activation

import activation.ErrorEvent
import activation.VisibilityChanged
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.analytics.LocalAnalyticsDataSourceHelper
import app.asset.isPremium
import app.base.BaseViewModel
import app.bottomnavigation.BottomNavigationRepository
import app.category.ViewAllDestination
import app.connectivity.NetworkStatus
import app.control.AppComponents
import app.di.firebaseTracker
import app.domain.AdRepository
import app.domain.AnalyticsAllowanceObserver
import app.domain.AppLaunchLogger
import app.domain.ApplicationConfigurationRepository
import app.domain.ApplicationStaticFilesInitializerUseCase
import app.domain.ClearUserDataUseCase
import app.domain.ConsentRepository
import app.domain.ContentRatingController
import app.domain.FchObserver
import app.domain.ForceUserToLogoutObserver
import app.domain.GetRouteMapUseCase
import app.domain.GracePeriodUseCase
import app.domain.ISPRepository
import app.domain.ImagesObserver
import app.domain.KntUserRepository
import app.domain.Localization
import app.domain.LogLToggleObserver
import app.domain.PointsObserver
import app.domain.ProviderActivationRepository
import app.domain.SettingsObserver
import app.domain.SystemErrorHandler
import app.domain.UserProfileObserver
import app.domain.WatchProgressRepository
import app.layout.LayoutMode
import app.main.ApplicationState
import app.main.ConnectivityErrorEffect
import app.main.MediaConsentEvent
import app.main.ShowLoginEffect
import app.navigation.LoginPromptState
import app.navigation.NavigationVisibilityState
import app.navigation.RouteToSubNavigationItemMapper
import app.navigation.SubNavigationItem
import app.navigation.TopNavMenuToNavigationItemMapper
import app.network.ConnectivityManager
import app.network.VPNDetector
import app.observer.ApplicationStateManager
import app.resources.StringResourceProvider
import app.screen.DefaultScreenMode
import app.screen.ScreenMode
import app.session.AuthStateManager
import app.session.LaligaPromotionUseCase
import app.startup.StartupManager
import app.subscription.SubscriptionManager
import app.common.AppUtils
import app.version.AppVersion
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.AuthTokenManager
import app.auth.AuthStateHolder
import app1001.common.domain.model.Media
import app1001.common.domain.model.TrailerMedia
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.cms.SubNavigationRoute
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.isp.ContentProviderType
import app1001.common.domain.model.isp.ISPActivationState
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.EligibilityStatus
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app1001.common.domain.model.subscription.SubscriptionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Application Activation and Configuration ViewModel responsible for:
 * - Loading application configuration (top/sub navigation, routes)
 * - SafeMode management
 * - ISP activation flow for multiple providers
 * - Session and content access management
 * - Application startup state coordination
 * - Device validation and side-load detection
 */
class ActivationViewModel(
    ioDispatcher: CoroutineDispatcher,
    internal val applicationObserver: ApplicationStateManager,
    private val startupManager: StartupManager,
    internal val connectivityManager: ConnectivityManager,
    private val bottomNavigationRepository: BottomNavigationRepository,
    private val laligaPromotionUseCase: LaligaPromotionUseCase,
    private val getRouteMapUseCase: GetRouteMapUseCase,
    private val settingsObserver: SettingsObserver,
    private val localization: Localization,
    private val staticFilesInitializer: ApplicationStaticFilesInitializerUseCase,
    private val navMenuToNavigationItemMapper: TopNavMenuToNavigationItemMapper,
    private val routeMapToSubNavigationItemMapper: RouteToSubNavigationItemMapper,
    private val userProfileObserver: UserProfileObserver,
    private val stringResourceProvider: StringResourceProvider,
    internal val subscriptionManager: SubscriptionManager,
    private val fchObserver: FchObserver,
    private val localAnalyticsDataSourceHelper: LocalAnalyticsDataSourceHelper,
    private val logLToggleObserver: LogLToggleObserver,
    private val imagesObserver: ImagesObserver,
    private val analyticsAllowanceObserver: AnalyticsAllowanceObserver,
    private val routeMapUseCase: GetRouteMapUseCase,
    private val ispUserInfoObserver: FchObserver,
    private val autoLoginRepository: ApplicationConfigurationRepository,
    private val errorFchObserver: FchObserver,
    private val ispEligibilityObserver: AnalyticsAllowanceObserver,
    private val safeModeErrorHandler: SystemErrorHandler,
    private val forceUserToLogoutObserver: ForceUserToLogoutObserver,
    private val logoutObserver: ImagesObserver,
    private val deviceInfo: DeviceInfo,
    internal val ispRepository: ISPRepository,
    private val vpnDetector: VPNDetector,
    private val contentRatingController: ContentRatingController,
    authErrorHandler: SystemErrorHandler,
    private val configurationRepository: ApplicationConfigurationRepository,
    private val authConfigurationRepository: ApplicationConfigurationRepository,
    private val pointsObserver: PointsObserver,
    private val authStateManager: AuthStateManager,
    private val loginSettingsObserver: SettingsObserver,
    private val onboardingObserver: ImagesObserver,
    internal val kntUserRepository: KntUserRepository,
    internal val consentRepository: ConsentRepository,
    internal val adRepository: AdRepository,
    internal val osnRepository: ProviderActivationRepository,
    internal val todRepository: ProviderActivationRepository,
    internal val gracePeriodUseCase: GracePeriodUseCase,
    internal val watchProgressRepository: WatchProgressRepository,
    internal val appLaunchLogger: AppLaunchLogger,
    internal val clearUserDataUseCase: ClearUserDataUseCase,
    internal val appComponents: AppComponents,
) : BaseViewModel<MainActivityState>() {

    // Holds the newest eligibility check started from MainEvent.CheckIspEligibility, so that a new
    // request can cancel the one still running.
    private var eventJob: Job? = null
    // Set inside the launched coroutine just before the consent or subscription check, so it names
    // the media most recently sent on to playback checks.
    internal var selectedMedia: Media? = null
    private var pendingJob: Job? = null

    // The initial state starts with nulls, empty strings and false flags, so no dialog, onboarding
    // flow or grace period shows until the handlers below set them.
    override val mutableState = MutableStateFlow(
        MainActivityState(null, "", "", false, false, false, "", false, null, null, "", false, false, false)
    )

    /** The sign-in routes that the proceed-to-login choice (MainEvent.ProceedToLogin) opens. */
    val loginRoutes: Flow<String> get() = loginSettingsObserver.routes

    // A null auth state from the repository counts as Anonymous. Lazily starts the upstream at the
    // first collector, which is the init block, and Anonymous is the value until then. mapLatest
    // drops a mapping still running when a newer state arrives.
    @OptIn(ExperimentalCoroutinesApi::class)
    val authState: StateFlow<AuthState> = authErrorHandler.repository.authState
        .mapLatest { it ?: AuthState.Anonymous }
        .stateIn(viewModelScope, SharingStarted.Lazily, AuthState.Anonymous)

    // Eagerly starts collecting at once, and its seed is the manager's current package type, so
    // packageType.value can be read before the flow first emits, as updateOnboardingState does.
    val packageType: StateFlow<PackageType> = subscriptionManager.packageTypeFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, subscriptionManager.currentPackageType())

    // Work here runs on the injected dispatcher instead of the main one. Its job is parented to
    // viewModelScope, so clearing the view model cancels it.
    private val ioScope = CoroutineScope(ioDispatcher + SupervisorJob(viewModelScope.coroutineContext[Job]))

    // The application status starts as NO_OP until loadConfiguration sets a real one. The
    // subscribed flag is read once here, and runBlocking holds the constructing thread until
    // isSubscribed returns.
    private val _applicationState = MutableStateFlow(
        ApplicationState(
            "", ApplicationStatus.NO_OP, emptyMap(), LayoutMode.DEFAULT, null, emptyList(), emptyList(),
            emptyList(), true, true, "", "", true, SpecialPagesEntries(), false, 10L,
            runBlocking { subscriptionManager.isSubscribed() }, "", ""
        )
    )
    // Read-only view for the screens. Only this class writes _applicationState.
    val applicationState: StateFlow<ApplicationState> = _applicationState.asStateFlow()

    // Hidden, with empty credentials, until prepareScreenState sets it. Each of the three login
    // prompt events returns it to this value.
    internal val _loginPromptState = MutableStateFlow(LoginPromptState(false, Pair("", "")))
    val loginPromptState: StateFlow<LoginPromptState> = _loginPromptState.asStateFlow()

    // All three navigation parts start hidden.
    private val _navigationState = MutableStateFlow(NavigationVisibilityState(false, false, false))
    val navigationState: StateFlow<NavigationVisibilityState> = _navigationState.asStateFlow()

    // Changed only by MainEvent.ScreenModeChanged, which replaces the whole value.
    private val _screenMode = MutableStateFlow<ScreenMode>(DefaultScreenMode)
    val screenMode: StateFlow<ScreenMode> = _screenMode.asStateFlow()

    // Drives the provider activation dialogs. ContentProviderSelected opens them, and
    // resetIspActivationState or the dismiss events close them.
    internal val _ispActivationState = MutableStateFlow(ISPActivationState())
    val ispActivationState: StateFlow<ISPActivationState> = _ispActivationState.asStateFlow()

    // A buffered channel read through receiveAsFlow hands each event to one collector only. Events
    // sent while no one collects wait in the buffer, and sendEvent suspends once the buffer is
    // full.
    private val eventsChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventsChannel.receiveAsFlow()

    // Filled by checkIspEligibility and checkIspStatus. resetStateUseCase and a failed user info
    // call put it back to its defaults.
    private val _ispSubscriptionState = MutableStateFlow(IspSubscriptionState())
    val ispSubscriptionState: StateFlow<IspSubscriptionState> = _ispSubscriptionState.asStateFlow()

    private val commandsChannel = Channel<Any>(Channel.BUFFERED)
    val commands: Flow<Any> = commandsChannel.receiveAsFlow()

    // Updated by the safe mode check at startup, by the content rating flow, by ExitFamilyMode,
    // and by onMediaSelected when it asks for the activate dialog.
    private val _safeModeState = MutableStateFlow(SafeModeActivationState())
    val safeModeState: StateFlow<SafeModeActivationState> = _safeModeState.asStateFlow()

    private val _isOverlayVisible = MutableStateFlow(false)
    val isOverlayVisible: StateFlow<Boolean> = _isOverlayVisible.asStateFlow()

    // True only after a CheckAppVersion event finds the installed version below the configured
    // minimum while the app is ACTIVE. checkIspEligibility reads it to keep the ISP dialog hidden.
    private val _forceUpdateRequired = MutableStateFlow(false)
    val forceUpdateRequired: StateFlow<Boolean> = _forceUpdateRequired.asStateFlow()

    // Mirrors subscriptionManager.subscriptionFlow, which the init block collects, and starts from
    // an empty Subscription.
    internal val _subscription = MutableStateFlow(Subscription())
    val subscription: StateFlow<Subscription> = _subscription.asStateFlow()

    // The user's token store, cleared with the user's data and holding the onboarding flag.
    internal val userDataManager: AuthTokenManager = authErrorHandler.repository.preferences
    // Built from the same token store and subscription manager the rest of the class uses, so both
    // read the same user and package data.
    internal val authStateHolder = AuthStateHolder(userDataManager, subscriptionManager)

    // A subscription refresh asked for by the app is for signed-in users only.
    internal val refreshParams = true

    // Starts empty. Unlike the other mutable flows, it is internal and has no read-only
    // counterpart.
    internal val userDataState = MutableStateFlow(UserDataState())

    // Player events of the play-request gate (the subscription flow for media the package lacks).
    val subscriptionFlowEvents = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 1)

    // Loading the configuration first sets the status to NO_OP, or to OFFLINE without a network.
    // The other startup loads are launched side by side, so none of them waits for another, except
    // the config preload and launch log in the last launch.
    init {
        refreshContent()
        viewModelScope.launch {
            launchSequence(this@ActivationViewModel)
        }
        viewModelScope.launch {
            localization.load()
        }
        viewModelScope.launch {
            bottomNavigationRepository.load()
        }

        // distinctUntilChanged on the boolean means the profile refresh runs once per change from
        // signed out to signed in. Two different signed-in states in a row do not refresh twice,
        // and an anonymous start does not refresh.
        authState
            .map { it.isLoggedIn() }
            .distinctUntilChanged()
            .filter { it }
            .onEach { fchObserver.refresh() }
            .launchIn(viewModelScope)
        // Each safe mode value from the content rating controller goes through updateSafeMode. A
        // successful change there reloads the configuration.
        contentRatingController.safeModeFlow
            .onEach { updateSafeMode(it) }
            .launchIn(viewModelScope)

        // Reads the image resizer address from the toggle configuration as it stands now. It runs
        // again only through an explicit call to updateImageResizerUrl.
        updateImageResizerUrl()

        // Keeps _subscription equal to the manager's latest value, so handlers can read
        // subscription.value without suspending.
        subscriptionManager.subscriptionFlow
            .onEach { subscription -> _subscription.value = subscription }
            .launchIn(viewModelScope)
        // The current activateSafeMode value is passed as the fallback. checkSafeModeRequired keeps
        // the flag at it when the check fails.
        launchSafeModeCheck()

        // Each change of sign-in reloads what belongs to the user (consents, subscription, grace
        // period alerts).
        loadApplicationState(authState.map { it.isLoggedIn() }.distinctUntilChanged()).launchIn(viewModelScope)
        // The saved credentials are offered in the login prompt; the La Liga offer shows to users
        // without an active subscription while the configuration's flag is set.
        prepareScreenState(authConfigurationRepository.loginPromptCredentials()).launchIn(viewModelScope)
        // The checks only change when the active flag actually flips, not on every subscription
        // update.
        checkLaligaVisibilityFlag(
            subscriptionManager.subscriptionFlow.map { it.status == SubscriptionStatus.Active }.distinctUntilChanged()
        ).launchIn(viewModelScope)
        // app_launch carries the subscription, so it is sent once the subscription has loaded.
        viewModelScope.launch {
            // Runs before appLaunchFirstLog in the same coroutine, so the launch log waits for the
            // preload to finish.
            preloadConfigCoroutine(this@ActivationViewModel)
            appLaunchFirstLog(this@ActivationViewModel)
        }
    }

    // The fallback is read when the coroutine starts. A safe mode change made before the check
    // finishes is not the fallback it uses.
    internal fun launchSafeModeCheck() {
        viewModelScope.launch {
            // At startup activateSafeMode is still the SafeModeActivationState default, so a
            // failed first check keeps that default.
            checkSafeModeRequired(safeModeState.value.activateSafeMode)
        }
    }

    // Suspends while the buffered channel is full and no collector drains it.
    internal suspend fun sendEvent(event: Any) = eventsChannel.send(event)

    // Events of the play-request gate: media cleared to play is played at once when it asks for no
    // consent, else its consent goes to checkConsent; the rest (the consent dialog) to the screen.
    fun handleEvent(event: UiEvent) {
        // The MainEvent branch uses the smart cast to call the MainEvent overload of onEvent
        // directly.
        when (event) {
            is MainEvent -> onEvent(event)
            is MediaConsentEvent -> viewModelScope.launch {
                // A null or empty consent code means no consent is needed, so the media plays with
                // no dialog.
                if (event.media.asset.requiredConsentCode.isNullOrEmpty()) playMediaCoroutine(event.media, this@ActivationViewModel)
                else checkConsent(event.media)
            }
            else -> sendEffect(event)
        }
    }

    // Wraps the block in launchInScope so that player work starts the same way as the subscription
    // and profile loads started from onEvent.
    internal fun launchPlayer(block: suspend () -> Unit) = launchInScope { block() }

    // Sent as a one-shot effect, not as state, so the error shows once and does not replay after a
    // new collector subscribes.
    fun showConnectivityError() = sendEffect(ConnectivityErrorEffect)

    // After an account sync the user-bound states start again from their initial values.
    internal fun resetStateUseCase() {
        // All three fields go back to their defaults: ISP eligibility, the provider dialogs, and
        // the grace period and consent media in the main state.
        _ispSubscriptionState.value = IspSubscriptionState()
        _ispActivationState.value = ISPActivationState()
        mutableState.update { it.copy(gracePeriodStatus = null, expiredGracePeriod = null, tempMediaForConsent = null) }
    }

    // On success the flag follows the request and the configuration reloads. On failure it is set
    // to the opposite of the request, so enable=true that fails leaves activateSafeMode false.
    // isError stays false on both paths, and enableSafeMode is always read again from the current
    // toggle configuration.
    internal suspend fun updateSafeMode(enable: Boolean) {
        val result = forceUserToLogoutObserver.setSafeMode(enable)
        if (result.isSuccess) {
            _safeModeState.update {
                it.copy(
                    isLoading = false,
                    isError = false,
                    activateSafeMode = enable,
                    enableSafeMode = logLToggleObserver.currentConfiguration().enableSafeMode
                )
            }
            refreshContent()
        }
        if (result.isFailure) {
            _safeModeState.update {
                it.copy(
                    isLoading = false,
                    isError = false,
                    activateSafeMode = !enable,
                    enableSafeMode = logLToggleObserver.currentConfiguration().enableSafeMode
                )
            }
        }
    }

    // The response's auto-login address is passed as a string. On success the returned value
    // becomes the msisdn handed to checkIspStatus. A failure is only logged at debug level.
    internal suspend fun autoLogin(ispResponse: ISPResponse) {
        val result = autoLoginRepository.autoLogin(ispResponse.autoLoginUrl.toString())
        if (result.isSuccess) {
            checkIspStatus(result.getOrNull()!!, ispResponse)
        }
        result.exceptionOrNull()?.let { Timber.d(it) }
    }

    // Onboarding starts only when all three hold. For example, a free package online with the flow
    // not yet seen gives true, while the same user offline gives false and nothing is stored.
    internal suspend fun updateOnboardingState() {
        val isFreePackage = packageType.value.isFree()
        val isConnected =
            connectivityManager.networkStatus(connectivityManager.context) is NetworkStatus.Available
        val onboardingFlowSeen = onboardingObserver.repository.preferences.userOnboardingFlowSeen()
        val startWithOnboardingFlow = isFreePackage && isConnected && !onboardingFlowSeen
        mutableState.update {
            it.copy(startWithOnboardingFlow = startWithOnboardingFlow)
        }
    }

    // On success the flag follows the returned answer, and content is reloaded only when safe mode
    // is required. On failure activateSafeMode becomes fallback and enableSafeMode is forced to
    // false. isLoading is cleared only on this failure path.
    internal suspend fun checkSafeModeRequired(fallback: Boolean) {
        // Runs the remote check. When it succeeds, the flag and the toggle configuration value are
        // copied into the state.
        val result = safeModeErrorHandler.isSafeModeRequired()
        if (result.isSuccess) {
            // The value of a successful result is taken as non-null.
            val safeModeRequired = result.getOrNull()!!
            _safeModeState.update {
                it.copy(
                    isError = false,
                    activateSafeMode = safeModeRequired,
                    enableSafeMode = logLToggleObserver.currentConfiguration().enableSafeMode
                )
            }
            // When safe mode is not required nothing is reloaded, so content loaded before the
            // check stays on screen.
            if (safeModeRequired) refreshContent()
        }
        if (result.isFailure) {
            _safeModeState.update {
                it.copy(isLoading = false, isError = false, activateSafeMode = fallback, enableSafeMode = false)
            }
        }
    }

    // Without a network the status becomes OFFLINE and nothing else changes. The VPN check also
    // returns early, so a blocked VPN keeps the old navigation, dictionary and flags and changes
    // only the status.
    internal suspend fun loadConfiguration() {
        if (connectivityManager.networkStatus(connectivityManager.context) == NetworkStatus.Unavailable) {
            _applicationState.update { it.copy(applicationStatus = ApplicationStatus.OFFLINE) }
            return
        }
        // Clears a status left from an earlier load, such as OFFLINE or ERROR, before the remote
        // calls run.
        _applicationState.update { it.copy(applicationStatus = ApplicationStatus.NO_OP) }

        // The promotion use case gives the starting status. applicationStatus below keeps it
        // unless an offline, geo-block, configuration or side-load rule overrides it.
        var appStatus = laligaPromotionUseCase.applicationStatus()
        val cmsConfiguration = getRouteMapUseCase.applicationConfiguration()

        // Only checked when the configuration asks for VPN blocking, so an active VPN is allowed
        // otherwise.
        if (cmsConfiguration.blockVpnConnections && VPNDetector.isVpnActive(vpnDetector.context)) {
            _applicationState.update { it.copy(applicationStatus = ApplicationStatus.VPN_CONNECTED) }
            return
        }

        val isGeoBlocked = settingsObserver.isGeoBlocked()
        val isAPKSideLoaded = isAPKSideLoaded(cmsConfiguration)
        // Combines the four inputs in a fixed order of priority, described at applicationStatus.
        appStatus = applicationStatus(appStatus, cmsConfiguration, isGeoBlocked, isAPKSideLoaded)

        // Top menu entries whose mapped route is empty are dropped, so they never reach the
        // navigation bar.
        val topNavigationItems = cmsConfiguration.topNavigationRoutes.map {
            navMenuToNavigationItemMapper.map(it)
        }.filter { it.route.isNotEmpty() }
        // Uses the entry whose page id matches startingPageId, otherwise the first entry. It is
        // null when no top navigation items are left.
        val startingNavigationItem = topNavigationItems.firstOrNull {
            it.page.id == cmsConfiguration.startingPageId
        } ?: topNavigationItems.firstOrNull()
        // subRoutesMapper returns an empty route for unknown route and template pairs, and this
        // filter drops them.
        val subNavigationItems = cmsConfiguration.subNavigationRoutes.map {
            subRoutesMapper(it)
        }.filter { it.route.isNotEmpty() }

        val searchEnabled = cmsConfiguration.searchEnabled
        val recommendationsEnabled = cmsConfiguration.recommendationsEnabled
        val minRequiredVersionAndroid = cmsConfiguration.minRequiredVersionAndroid
        val storeUrlAndroid = cmsConfiguration.storeUrlAndroid
        val sideLoadDialogDismissible = cmsConfiguration.sideLoadDialogDismissible
        val blockVpnConnections = cmsConfiguration.blockVpnConnections
        val vpnErrorBarDisableAfter = cmsConfiguration.vpnErrorBarDisableAfter
        val minRequiredVersionAndroidTV = cmsConfiguration.minRequiredVersionAndroidTV
        val storeUrlAndroidTV = cmsConfiguration.storeUrlAndroidTV

        // The dictionary is replaced before the state update below, so screens reacting to the new
        // status already find the new strings.
        stringResourceProvider.dictionary = cmsConfiguration.localization.strings

        // A signed-in user's profile data is reloaded with each configuration load, as well as on
        // sign-in from the init block.
        if (authState.value.isLoggedIn()) {
            fchObserver.refresh()
        }

        // One update writes every configuration-derived field together, so collectors never see
        // the new status with the old navigation items.
        _applicationState.update {
            it.copy(
                startingPageId = cmsConfiguration.startingPageId,
                applicationStatus = appStatus,
                startingNavigationItem = startingNavigationItem,
                topNavigationItems = topNavigationItems,
                subNavigationItems = subNavigationItems,
                availableLocales = cmsConfiguration.availableLocales,
                specialPagesEntries = cmsConfiguration.specialPagesEntries,
                searchEnabled = searchEnabled,
                recommendationsEnabled = recommendationsEnabled,
                minRequiredVersionAndroid = minRequiredVersionAndroid,
                storeUrlAndroid = storeUrlAndroid,
                sideLoadDialogDismissible = sideLoadDialogDismissible,
                blockVpnConnections = blockVpnConnections,
                vpnErrorBarDisableAfter = vpnErrorBarDisableAfter,
                minRequiredVersionAndroidTV = minRequiredVersionAndroidTV,
                storeUrlAndroidTV = storeUrlAndroidTV,
            )
        }
    }

    // Offline wins, then maintenance (only while online), then the configuration checks.
    private fun applicationStatus(
        currentStatus: ApplicationStatus,
        configuration: ApplicationConfiguration,
        isGeoBlocked: Boolean,
        isSideLoaded: Boolean
    ) = when {
        // The network is checked again here, so going offline during the remote calls still gives
        // OFFLINE.
        connectivityManager.networkStatus(connectivityManager.context) == NetworkStatus.Unavailable ->
            ApplicationStatus.OFFLINE

        // Example: online with currentStatus MAINTENANCE and geo-blocked gives MAINTENANCE,
        // because this branch comes before the geo check.
        connectivityManager.networkStatus(connectivityManager.context) != NetworkStatus.Unavailable &&
            currentStatus == ApplicationStatus.MAINTENANCE -> ApplicationStatus.MAINTENANCE

        // A geo-block comes before the empty-menu and side-load checks.
        isGeoBlocked -> ApplicationStatus.GEOBLOCKED
        // A configuration with no top routes gives ERROR even when the app is also side-loaded.
        configuration.topNavigationRoutes.isEmpty() -> ApplicationStatus.ERROR
        // Only reached when online, not in maintenance, not geo-blocked and with at least one top
        // route. Otherwise the promotion status passes through unchanged.
        isSideLoaded -> ApplicationStatus.SIDELOADED
        else -> currentStatus
    }

    /**
     * Checking if apk has been side loaded or NOT
     * and returning result in Boolean
     */
    private fun isAPKSideLoaded(cmsConfiguration: ApplicationConfiguration): Boolean {
        // When the configuration disables the check, every install counts as legitimate.
        if (!cmsConfiguration.sideLoadCheckEnabled) {
            return false
        }
        val context = staticFilesInitializer.context
        // Debuggable builds are never reported as side-loaded.
        if (AppUtils.isDebuggable(context)) {
            return false
        }
        // From Android R on, the installer comes from getInstallSourceInfo, and the older call is
        // used before that. Any exception becomes null.
        val packageInstaller = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()
        // Verify the installation source for potential side-loading attempts:
        // - 'com.android.vending': Represents Google Play Store.
        // - 'com.huawei.appmarket': Represents Huawei AppGallery.
        // This condition checks if the installer is either Play Store or AppGallery.
        // Only trusted distribution channels are allowed; otherwise, the app should be considered side-loaded.
        return !(packageInstaller == "com.android.vending" || packageInstaller == "com.huawei.appmarket")
    }

    // Builds the navigation pattern from both the route name and the page template. Both must
    // match, so a "movie" route with a SHOW_DETAIL template gets an empty destination and is
    // filtered out in loadConfiguration.
    private fun subRoutesMapper(route: SubNavigationRoute): SubNavigationItem {
        val title = route.title
        val page = route.page
        val destination = when {
            route.route == "movie" && route.page.template == Page.Template.MOVIE_DETAIL ->
                "movie/{assetId}?autoPlay={autoPlay}"

            route.route == "show" && route.page.template == Page.Template.SHOW_DETAIL ->
                "show/{assetId}?season={seasonId}&episode={episodeId}&autoPlay={autoPlay}&comingSoon={comingSoon}"

            route.route == "program" && route.page.template == Page.Template.PROGRAM_DETAIL ->
                "program/{channelId}?program={programId}&startTime={start}&endTime={end}"

            route.route == "category" && route.page.template == Page.Template.CATEGORY ->
                "category/{categoryId}?type={categoryType}&title={categoryTitle}"

            route.route == "view-all" && route.page.template == Page.Template.VIEW_ALL ->
                ViewAllDestination.route

            route.route == "player" && route.page.template == Page.Template.PLAYER -> "player"

            else -> ""
        }
        // The title and page are kept as given, even when the destination is empty.
        return SubNavigationItem(title, destination, page)
    }

    // The result sets the ISP dialog state. Eligible and not-eligible answers show the dialog
    // unless a force update is pending, and any other status is stored as CLAIMED with the dialog
    // hidden.
    suspend fun checkIspEligibility(msisdn: String, operatorCode: String) {
        val result = ispEligibilityObserver.checkEligibility(msisdn, operatorCode)
        if (result.isSuccess) {
            // The value of a successful result is taken as non-null.
            val response = result.getOrNull()!!
            when (response.status) {
                EligibilityStatus.ELIGIBLE -> {
                    val packageType = response.packageType
                    _ispSubscriptionState.update {
                        it.copy(
                            showIspDialog = !forceUpdateRequired.value,
                            isEligibleIspPremium = true,
                            isError = false,
                            status = "ELIGIBLE",
                            packageType = packageType
                        )
                    }
                    // Tracked only for eligible answers, even when the dialog is kept hidden by a
                    // pending force update.
                    firebaseTracker().trackEvent("supercell_claim_now")
                }

                EligibilityStatus.NOT_ELIGIBLE -> {
                    // A missing redirection address is stored as an empty string.
                    val redirectionUrl = response.redirectionUrl ?: ""
                    _ispSubscriptionState.update {
                        it.copy(
                            showIspDialog = !forceUpdateRequired.value,
                            isEligibleIspPremium = false,
                            isError = false,
                            status = "NOT_ELIGIBLE",
                            deEligibilityRedirectUrl = redirectionUrl
                        )
                    }
                }

                else -> _ispSubscriptionState.update {
                    it.copy(
                        showIspDialog = false,
                        isEligibleIspPremium = false,
                        isError = false,
                        status = "CLAIMED"
                    )
                }
            }
        }
        // Only the dialog and error flags change, so fields from an earlier answer, such as the
        // username or package type, are kept.
        if (result.isFailure) {
            _ispSubscriptionState.update { it.copy(showIspDialog = false, isError = true) }
        }
    }

    // Looks up the ISP user. With a username it runs the eligibility check first and stores the
    // username and operator code afterwards. A result without a username changes nothing.
    suspend fun checkIspStatus(msisdn: String, ispResponse: ISPResponse) {
        val result = ispUserInfoObserver.getUserInfo(ispResponse.getUserInfoUrl.toString(), msisdn)
        if (result.isSuccess) {
            val username = result.getOrNull()!!.ispData?.username
            if (username != null) {
                checkIspEligibility(username, ispResponse.name.toString())
                _ispSubscriptionState.update {
                    it.copy(username = username, operatorCode = ispResponse.name.toString())
                }
            }
        }
        if (result.isFailure) {
            // Unlike the eligibility failure, this replaces the whole state, so an earlier
            // username, operator code and status are lost.
            _ispSubscriptionState.update { IspSubscriptionState(showIspDialog = false, isError = true) }
        }
    }

    // Closes every provider dialog and clears the activation progress and address. Fields not
    // listed, such as showTodContentDialog, keep their values.
    fun resetIspActivationState() {
        _ispActivationState.update {
            it.copy(
                showOsnActivationDialog = false,
                showTodActivationDialog = false,
                showIspFailureDialog = false,
                isActivating = false,
                providerUrl = null
            )
        }
    }

    // The media a cast load is under way for (set when the catalog found a castable source).
    var pendingMedia: Media? = null

    // The main activity's own events (package activation) come in here with the shell's and the detail routes' login request.
    fun onEvent(event: UiEvent) {
        // Visibility and force-update events are turned into their MainEvent forms and handled by
        // the overload below, so there is one code path for each. OnConfirmProceedToLoginDialog
        // opens the login dialog with the event's asset and return target.
        when (event) {
            is MainEvent -> onEvent(event)
            is VisibilityChanged -> onEvent(MainEvent.OverlayVisibilityChanged(event.visible))
            is ErrorEvent -> sendEffect(event.error)
            is CheckForceUpdate -> onEvent(MainEvent.CheckAppVersion(event.appInfo))
            is OnConfirmProceedToLoginDialog -> mutableState.update {
                it.copy(showProceedToLoginDialog = true, backToContentDetails = event.backToContentDetails, assetId = event.assetId)
            }
            // The startup loads run from init, so a created activity needs nothing more.
            else -> Unit
        }
    }

    // Handles each MainEvent. Most branches either update one state flow at once or launch a
    // repository call and send a tracking event, without waiting for that call.
    fun onEvent(event: MainEvent) {
        when (event) {
            is MainEvent.CheckIspEligibility -> {
                // Cancelling the previous job means only the most recent eligibility request can
                // write the subscription state. ioScope has its own SupervisorJob, a child of
                // viewModelScope's job, so this work ends with the view model, and a failure here
                // does not cancel other jobs in ioScope.
                eventJob?.cancel()
                eventJob = ioScope.launch {
                    checkIspEligibility(event.msisdn, event.operatorCode)
                }
            }

            is MainEvent.MediaSelected -> onMediaSelected(event.media)

            is MainEvent.ScreenModeChanged -> _screenMode.update { event.screenMode }

            // Same work as refreshContent: the configuration reload, including its offline and VPN
            // early returns.
            MainEvent.Refresh -> viewModelScope.launch { loadConfiguration() }

            is MainEvent.ProceedToLoginDialogChanged -> mutableState.update {
                it.copy(showProceedToLoginDialog = event.show, backToContentDetails = event.backToContentDetails)
            }

            MainEvent.ResetIspActivation -> resetIspActivationState()

            // The tracked value is read before the launched refresh finishes, so it reports the
            // subscription held when the event arrived.
            MainEvent.RefreshSubscription -> {
                launchInScope { refreshSubscription(this@ActivationViewModel) }
                firebaseTracker().trackEvent { subscription.value }
            }

            MainEvent.RestoreSubscription -> {
                // As with refresh, the tracking reads the subscription before the restore
                // completes.
                launchInScope { subscriptionManager.restoreSubscription() }
                firebaseTracker().trackEvent { subscription.value }
            }

            // Closes all provider dialogs, not only the OSN one, before tracking the dismissal.
            MainEvent.OsnActivationDismissed -> {
                resetIspActivationState()
                firebaseTracker().trackEvent(TrackAccessEvent(this, 1))
            }

            MainEvent.TodAccessCancelled -> {
                resetIspActivationState()
                firebaseTracker().trackEvent("tod_sport_access_cancel")
                firebaseTracker().trackEvent(TrackAccessEvent(this, 2))
            }

            // The tracked auth state is the one from before logout, because the logout coroutine
            // has not run yet.
            MainEvent.Logout -> {
                viewModelScope.launch { logoutObserver.logout() }
                firebaseTracker().trackEvent { authState.value }
            }

            is MainEvent.CheckAppVersion -> {
                // Force update is set only while the application status is ACTIVE and the
                // configured minimum compares greater than the installed version. A version that
                // cannot be parsed gives false instead of an exception.
                val appInfo = event.appInfo
                _forceUpdateRequired.update {
                    try {
                        applicationState.value.applicationStatus == ApplicationStatus.ACTIVE &&
                            AppVersion.parse(applicationState.value.minRequiredVersionAndroid)
                                .compareTo(AppVersion.parse(appInfo.version)) > 0
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            is MainEvent.ContentProviderSelected -> {
                // Only OSN and TOD open a dialog, each with the provider's external address. Other
                // provider types leave the state unchanged.
                val metadata = event.metadata
                when (metadata.contentProviderType) {
                    ContentProviderType.OSN -> {
                        _ispActivationState.update {
                            it.copy(showOsnActivationDialog = true, providerUrl = metadata.externalUrl)
                        }
                    }

                    ContentProviderType.TOD -> {
                        _ispActivationState.update {
                            it.copy(showTodActivationDialog = true, providerUrl = metadata.externalUrl)
                        }
                    }

                    else -> {}
                }
            }

            is MainEvent.ProceedToLogin -> {
                // The dialog closes at once. The login flow itself runs in a coroutine.
                mutableState.update { it.copy(showProceedToLoginDialog = false) }
                viewModelScope.launch { loginSettingsObserver.proceedToLogin(event) }
            }

            MainEvent.ShowIspFailure -> _ispActivationState.update { it.copy(showIspFailureDialog = true) }

            MainEvent.SyncUser -> viewModelScope.launch { kntUserRepository.sync() }

            MainEvent.LoadProfile -> launchInScope { userProfileObserver.load() }

            MainEvent.RefreshPoints -> viewModelScope.launch { pointsObserver.refresh() }

            MainEvent.TurnOnFamilyMode -> firebaseTracker().trackEvent("turn_on_familymode")

            MainEvent.ExitIspDialog -> {
                // The exit is tracked by whether the last eligibility answer granted premium.
                if (_ispSubscriptionState.value.isEligibleIspPremium) {
                    firebaseTracker().trackEvent("supercell_exit_claim")
                } else {
                    firebaseTracker().trackEvent("supercell_exit_go_to_supercell_app")
                }
            }

            MainEvent.GoToPartnerApp -> firebaseTracker().trackEvent("supercell_go_to_supercell_app")

            MainEvent.RefreshImages -> viewModelScope.launch { imagesObserver.refresh() }

            MainEvent.DismissIspSubscriptionDialog -> _ispSubscriptionState.update {
                it.copy(showIspDialog = false, isError = false)
            }

            MainEvent.ExitFamilyMode -> {
                viewModelScope.launch { updateSafeMode(false) }
                firebaseTracker().trackEvent("exit_familymode_popup")
            }

            MainEvent.RefreshAnalyticsConsent -> viewModelScope.launch { analyticsAllowanceObserver.refresh() }

            // Each of the three prompt events clears the visible state at once, while the
            // repository call runs in its own coroutine, so the prompt does not wait for storage.
            MainEvent.LoginPromptDismissed -> {
                viewModelScope.launch { authConfigurationRepository.clearLoginPrompt() }
                _loginPromptState.update { it.copy(isVisible = false, credentials = Pair("", "")) }
            }

            is MainEvent.LoginPromptConfirmed -> {
                viewModelScope.launch { authConfigurationRepository.confirmLoginPrompt(event) }
                _loginPromptState.update { it.copy(isVisible = false, credentials = Pair("", "")) }
            }

            MainEvent.LoginPromptCancelled -> {
                viewModelScope.launch { authConfigurationRepository.cancelLoginPrompt() }
                _loginPromptState.update { it.copy(isVisible = false, credentials = Pair("", "")) }
            }

            // The TOD dialog is closed first. Tracking happens only when the content dialog is
            // still shown, and the event name depends on the inherited loading flag.
            MainEvent.TodActivationDismissed -> {
                _ispActivationState.update { it.copy(showTodActivationDialog = false) }
                if (_ispActivationState.value.showTodContentDialog) {
                    if (isLoading.value) {
                        firebaseTracker().trackEvent("tod_sport_loading_exit")
                    } else {
                        firebaseTracker().trackEvent(TrackAccessEvent(this, 0))
                    }
                }
            }

            MainEvent.ReloadContent -> refreshContent()

            is MainEvent.SafeModeDialogDismissed -> _safeModeState.update {
                it.copy(showActivateSafeModeDialog = false)
            }

            // Reloads only when safe mode is on. Otherwise resuming does nothing.
            MainEvent.SafeModeResumed -> {
                if (safeModeState.value.activateSafeMode) {
                    refreshContent()
                }
            }

            is MainEvent.TrackAnalytics -> firebaseTracker().trackEvent { event }

            is MainEvent.OverlayVisibilityChanged -> _isOverlayVisible.update { event.visible }

            is MainEvent.IspLaunched -> viewModelScope.launch { autoLogin(event.ispResponse) }

            MainEvent.RenewIsp -> {
                viewModelScope.launch { configurationRepository.renewIsp() }
                firebaseTracker().trackEvent("Renew_ISP_clicked")
            }

            MainEvent.GracePeriodAction -> {
                // The grace period status is read before the coroutine starts, so the handler gets
                // the value from when the event arrived.
                val gracePeriodStatus = state.value.gracePeriodStatus
                viewModelScope.launch { authStateManager.handleGracePeriod(gracePeriodStatus) }
            }

            MainEvent.SearchStarted -> firebaseTracker().trackEvent("search_started")

            is MainEvent.AnalyticsEvent -> viewModelScope.launch { localAnalyticsDataSourceHelper.save(event) }

            is MainEvent.StartWatchingLiga -> {
                // Starting playback runs through launchInScope, while the tracking event is sent
                // at once.
                launchInScope { startupManager.startWatching(event.contentId) }
                firebaseTracker().trackEvent("start_watching_liga_clicked")
            }

            is MainEvent.LigaPopupClosed -> {
                // The popup closes either way. The declined flag only picks which of two tracking
                // events is sent.
                mutableState.update { it.copy(showLaligaPromotionDialog = false) }
                if (event.declined) {
                    firebaseTracker().trackEvent("decline_liga_clicked")
                } else {
                    firebaseTracker().trackEvent("la liga_popup_closed_phase 3")
                }
            }

            MainEvent.OnboardingCompleted -> {
                // The stored flag is set in a coroutine, and the state flag is cleared at once, so
                // the flow ends without waiting for storage.
                viewModelScope.launch { setOnboardingShown(this@ActivationViewModel) }
                mutableState.update { it.copy(startWithOnboardingFlow = false) }
            }

            // Asks the application state manager to refresh. The configuration is not reloaded
            // here.
            MainEvent.RefreshApplication -> viewModelScope.launch { applicationObserver.refresh() }

            is MainEvent.ReportError -> viewModelScope.launch { errorFchObserver.report(event) }
        }
    }

    // Checked in order: in safe mode, media that is not family-safe only shows the
    // activate-safe-mode dialog; free content for a signed-out user goes to login; free content
    // for a signed-in user goes to the consent check; everything else goes to the subscription
    // access check.
    private fun onMediaSelected(media: Media) {
        val premiumContentType = media.asset.premiumContentType
        if (safeModeState.value.activateSafeMode && !media.asset.isFamilySafe) {
            _safeModeState.update { it.copy(showActivateSafeModeDialog = true) }
            return
        }
        // we need to check and confirm if user is logged in or not
        // and also, make decisions based on premium or free content type
        if (premiumContentType.isFree() && !authState.value.isLoggedIn()) {
            // Trailers open login through a one-shot effect. Any other free media here is logged
            // as an error and opens the proceed-to-login dialog.
            if (media is TrailerMedia) {
                sendEffect(ShowLoginEffect(media))
            } else {
                Timber.e(Exception("incorrect_flow"), "Incorrect flow reached for free content")
                mutableState.update {
                    it.copy(
                        showProceedToLoginDialog = true,
                        backToContentDetails = !media.asset.isPremium(),
                        assetId = media.asset.id
                    )
                }
            }
        } else if (premiumContentType.isFree() && authState.value.isLoggedIn()) {
            // selectedMedia is set inside the launched block, right before the consent check that
            // plays the media.
            launchInScope {
                selectedMedia = media
                checkConsentAndPlayCoroutine(media, this@ActivationViewModel)
            }
        } else {
            // Non-free content goes to the subscription check with its premium type, whatever the
            // sign-in state.
            launchInScope {
                selectedMedia = media
                checkSubscriptionAccessCoroutine(this@ActivationViewModel, premiumContentType, media)
            }
        }
    }

    // Fire-and-forget: callers get no signal when the load ends, and a load in progress is not
    // cancelled, so two calls in a row run two loads.
    fun refreshContent() {
        viewModelScope.launch {
            loadConfiguration()
        }
    }

    // Called by the language selector. A new choice becomes the app's locale (Java default and
    // the Android resources) and the configuration, with its dictionary, is loaded again.
    suspend fun changeLanguage(language: String) {
        // An empty code, or the language already in use, returns without reloading. A new language
        // updates the Java default locale and the app resources before the configuration loads
        // again.
        if (language.isEmpty() || language == java.util.Locale.getDefault().language) return
        val locale = java.util.Locale(language)
        java.util.Locale.setDefault(locale)
        val resources = staticFilesInitializer.context.resources
        // Copies the current resource configuration and changes only its locale, so other settings
        // such as density stay as they are.
        val configuration = android.content.res.Configuration(resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Awaited here, unlike refreshContent, so the caller resumes only after the new
        // configuration and dictionary are in place, or the offline or VPN status is set.
        loadConfiguration()
    }

    // Copies the resizer address from the toggle configuration into the main state. Later
    // configuration changes are not picked up until this runs again.
    fun updateImageResizerUrl() {
        mutableState.update {
            it.copy(cloudinaryImageUrl = logLToggleObserver.currentConfiguration().imageResizerServiceUrl)
        }
    }
}
