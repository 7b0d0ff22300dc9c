/*
 * Robolectric tests that build ActivationViewModel from its collaborators over a BackendServer,
 * then wait for its state flows to settle and assert the status, navigation, dialogs and effects
 * it derives. Each test method gets a fresh server, IO coroutine scope and temporary data-store
 * folder. Sign-in tokens and flags travel through the "app" shared preferences, so a test can
 * write them before or between view model builds. viewModel does the wiring, awaitStatus waits for
 * startup to finish, and stop closes the server and cancels the scope after every test.
 */
package app.activation

import testing.awaitUntil
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager as AndroidConnectivityManager
import android.os.ConditionVariable
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.LocalAnalyticsDataSourceHelper
import app.api.LocaleClient
import app.api.SessionClient
import app.auth.AuthStateHolder
import app.bottomnavigation.BottomNavigationRepository
import app.cms.data.CmsRepository
import app.cms.data.ContentRepository
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import app.control.AppComponents
import app.control.AppSettings
import app.data.GracePeriodAlertRepositoryImpl
import app.di.firebaseTracker
import app.di.AppContext
import app.domain.*
import app.navigation.RouteToSubNavigationItemMapper
import app.navigation.TopNavMenuToNavigationItemMapper
import app.network.ConnectivityManager
import app.network.VPNDetector
import app.observer.ApplicationStateManager
import app.pages.PageLoader
import app.resources.StringResourceProvider
import app.session.AuthStateManager
import app.session.LaligaPromotionUseCase
import app.session.SharedPreferencesAuthTokenManager
import app.startup.StartupManager
import app.subscription.SubscriptionManager
import app.events.MediaEvent
import app1001.common.domain.model.Movie
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.isp.ISPActivationEffect
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.MovieMedia
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.device.DeviceType
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import local.LocalDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import timber.log.Timber

/**
 * With the plain Application class, the view model gets every dependency from viewModel below and
 * nothing from an app component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationViewModelTest {
    /**
     * JUnit creates and deletes this folder around each test, so data-store files never carry over
     * between tests.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * JUnit builds a new test instance for each test method, so each test starts its own server
     * here, and stop closes it.
     */
    private val server = BackendServer.start()
    /**
     * Runs the data stores and the flow collectors. SupervisorJob keeps one failing child from
     * cancelling the others, and cancelling the scope in stop ends them all.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file the collaborators are given, so values written here reach
     * them.
     */
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * Lazy because newFolder only works once the TemporaryFolder rule has run, which is after
     * field initialisation.
     */
    private val dir by lazy { folder.newFolder() }
    /**
     * There is one AppSettings per test, shared by every view model that test builds. DataStore
     * does not allow two active stores over the same file in one process, so a second store over
     * config.json would fail.
     */
    private val settings by lazy { AppSettings(DataStoreFactory.create(AppSettings.ConfigurationSerializer, scope = scope) { File(dir, "config.json") }, scope) }

    /**
     * Runs after every test, passing or failing, so no server or coroutine outlives it.
     */
    @After
    fun stop() {
        server.close()
        scope.cancel()
    }

    /**
     * sessionTimeOffset is wall-clock time minus time since boot, so adding it to an
     * elapsed-realtime reading gives wall time. For example, 1,000,000 ms now and 200,000 ms since
     * boot give an offset of 800,000.
     */
    private fun session(appKey: String) = SessionClient().apply {
        sessionTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        baseUrl = "https://api.one.accedo.tv"
        // The condition variable starts open, so anything that blocks on it proceeds at once.
        sessionLock = ConditionVariable(true)
        // this. is needed because the appKey parameter shadows the property.
        this.appKey = appKey
        userId = "device-1"
        httpClient = OkHttpClient()
    }

    /** The view model with the app's collaborators, as the app's DI wires them. */
    private fun viewModel(
        appKey: String = "YOUR_ACCEDO_APP_KEY",
        installer: String? = "com.android.vending",
        launchLogger: AppLaunchLogger = AppLaunchLogger(firebaseTracker()),
    ): ActivationViewModel {
        // Sets the installing and initiating package before the view model reads them; the
        // sideloaded test passes a different store here.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, installer, installer)
        val io = Dispatchers.IO
        // This session always uses the default key. Only LaligaPromotionUseCase gets a session
        // built from the appKey argument, so a changed key reaches the view model only through
        // that use case.
        val accedo = session("YOUR_ACCEDO_APP_KEY")
        val pageMapper = PageDomainMapper()
        val publish = LocaleClient(accedo)
        // An empty AppContext subclass, used only as the context of the content repository and the
        // page loader.
        val appContext = object : AppContext() {}
        // Every data store gets its own file in the per-test folder, so no two stores share a
        // file.
        val components = AppComponents(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "app.preferences_pb") })
        val content = ContentRepository(appContext, io, accedo, publish, PageLoader(appContext, publish), settings, components,
            pageMapper, NavMenuDomainMapper(pageMapper))
        val cms = CmsRepository(content, components, settings)
        // One token manager over prefs feeds the gateway, the user repository, the auth state, the
        // grace-period repository and the local data source, so a token written with signIn before
        // this call reaches all of them.
        val tokens = SharedPreferencesAuthTokenManager(prefs)
        val gateway = GatewayClient(tokens)
        val users = UserRepository(tokens)
        val images = ImagesObserver(users)
        val fch = FchObserver(gateway)
        val allowance = AnalyticsAllowanceObserver(gateway, prefs)
        val appConfig = ApplicationConfigurationRepository(gateway, prefs)
        val routes = GetRouteMapUseCase(cms, io)
        val strings = StringResourceProvider()
        val settingsObserver = SettingsObserver(context, settings)
        val errors = SystemErrorHandler(users, prefs)
        val subscriptions = SubscriptionManager(gateway)
        // Several instances are passed more than once: routes, fch, allowance, appConfig, images,
        // errors and settingsObserver. The view model's matching dependencies therefore share one
        // object and its state. The argument order must follow the constructor's.
        return ActivationViewModel(
            io, ApplicationStateManager(cms, io), StartupManager(), ConnectivityManager(context), BottomNavigationRepository(cms, io),
            LaligaPromotionUseCase(session(appKey), io), routes, settingsObserver, Localization(settings, strings),
            ApplicationStaticFilesInitializerUseCase(context), TopNavMenuToNavigationItemMapper(), RouteToSubNavigationItemMapper(),
            UserProfileObserver(gateway), strings, subscriptions, fch, LocalAnalyticsDataSourceHelper(prefs),
            LogLToggleObserver(settings), images, allowance, routes, fch, appConfig, fch, allowance, errors,
            ForceUserToLogoutObserver(prefs), images,
            DeviceInfo("Google", "Pixel", "Android", "15", "35", "id", null, "android", DeviceType.Mobile, "1080x2400", "ua", "google"),
            ISPRepository(gateway), VPNDetector(context), ContentRatingController(prefs), errors, appConfig, appConfig,
            PointsObserver(gateway), AuthStateManager(tokens), settingsObserver, images, KntUserRepository(gateway),
            ConsentRepository(gateway), AdRepository(), ProviderActivationRepository(gateway, "osn"),
            ProviderActivationRepository(gateway, "tod"), GracePeriodUseCase(GracePeriodAlertRepositoryImpl(tokens), subscriptions),
            WatchProgressRepository(LocalDataSource(AuthStateHolder(tokens), PreferenceDataStoreFactory.create(scope = scope) { File(dir, "local.pb") })),
            launchLogger, ClearUserDataUseCase(gateway), components,
        )
    }


    /**
     * Polls until the status leaves NO_OP, then returns the settled status. Other tests also call
     * it just to be sure startup has run.
     */
    private fun ActivationViewModel.awaitStatus(): ApplicationStatus {
        awaitUntil { applicationState.value.applicationStatus != ApplicationStatus.NO_OP }
        return applicationState.value.applicationStatus
    }

    /**
     * Checks the navigation built from the served configuration: the top items keep the served
     * order and the start item is home.
     */
    @Test
    fun servedConfigurationMakesTheAppActive() {
        val vm = viewModel()
        assertEquals(ApplicationStatus.ACTIVE, vm.awaitStatus())
        val state = vm.applicationState.value
        // Home and New are modular pages, Movies a category (no top-level screen), Guide the programme guide, Downloads the downloads list, More the more screen.
        assertEquals(listOf("page/page-home", "page/page-new", "epg", "downloads", "more"), state.topNavigationItems.map { it.route })
        assertEquals("page/page-home", state.startingNavigationItem!!.route)
        // Sub-navigation routes are compared only up to the first '/', so a route "movie/x" counts
        // as "movie".
        assertEquals(listOf("movie", "show", "program", "category", "view-all"), state.subNavigationItems.map { it.route.substringBefore('/') })
        // The version test below compares against this same minimum.
        assertEquals("2.4.0", state.minRequiredVersionAndroid)
    }

    @Test
    fun maintenanceOfTheApplicationKeyGivesMaintenance() {
        // The only change is the promotion session's key, and with it the status must settle to
        // MAINTENANCE.
        assertEquals(ApplicationStatus.MAINTENANCE, viewModel(appKey = "maintenance-app-key").awaitStatus())
    }

    @Test
    fun networkCountryOutsideTheServedOnesGivesGeoBlocked() {
        // The network country is set before the view model is built, so it is what startup reads.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("fr")
        assertEquals(ApplicationStatus.GEOBLOCKED, viewModel().awaitStatus())
    }

    @Test
    fun noConnectionGivesOffline() {
        // A null active network makes the platform report no connection at startup.
        shadowOf(context.getSystemService(AndroidConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(ApplicationStatus.OFFLINE, viewModel().awaitStatus())
    }

    @Test
    fun untrustedInstallerGivesSideloaded() {
        // The view model is built with another store set as installer (see viewModel).
        assertEquals(ApplicationStatus.SIDELOADED, viewModel(installer = "com.example.store").awaitStatus())
    }

    @Test
    fun installedVersionBelowTheMinimumRequiresAnUpdate() {
        val vm = viewModel()
        // Waits for startup so the minimum version from the configuration, 2.4.0, is known before
        // the checks.
        vm.awaitStatus()
        // 2.3.9 is below 2.4.0 and forces an update; 2.4.0 equals the minimum and clears the flag.
        // The non-numeric "2.x" leaves the flag false rather than forcing an update.
        vm.onEvent(MainEvent.CheckAppVersion(AppInfo("Mobile 1001", "2.3.9", "mobile.app")))
        assertTrue(vm.forceUpdateRequired.value)
        vm.onEvent(MainEvent.CheckAppVersion(AppInfo("Mobile 1001", "2.4.0", "mobile.app")))
        assertFalse(vm.forceUpdateRequired.value)
        vm.onEvent(MainEvent.CheckAppVersion(AppInfo("Mobile 1001", "2.x", "mobile.app")))
        assertFalse(vm.forceUpdateRequired.value)
    }

    @Test
    fun onboardingShowsUntilCompleted() {
        // Two view models share prefs in this test. The first shows onboarding until
        // OnboardingCompleted, which clears the state flag at once and writes onboarding_seen
        // later.
        val first = viewModel()
        awaitUntil { first.state.value.startWithOnboardingFlow }
        first.onEvent(MainEvent.OnboardingCompleted)
        assertFalse(first.state.value.startWithOnboardingFlow)
        // Waits for that write, or the second view model could still read the old value.
        awaitUntil { prefs.getBoolean("onboarding_seen", false) }
        val next = viewModel()
        // Waiting for startup first makes the false below mean onboarding was skipped, not that
        // the flag was still at its start value.
        next.awaitStatus()
        assertFalse(next.state.value.startWithOnboardingFlow)
    }

    @Test
    fun familyModeSwitchBlocksContentThatIsNotFamilySafe() {
        val vm = viewModel()
        vm.awaitStatus()
        // The switch is written after startup, so the view model has to pick up preference changes
        // while it runs; it answers by writing SAFE_MODE_ACTIVE and enabling safe mode.
        prefs.edit().putBoolean("family_mode", true).apply()
        awaitUntil { vm.safeModeState.value.activateSafeMode }
        assertTrue(prefs.getBoolean(ForceUserToLogoutObserver.SAFE_MODE_ACTIVE, false))
        assertTrue(vm.safeModeState.value.enableSafeMode)
        // In safe mode, a movie that is not family-safe opens the activate-safe-mode dialog.
        vm.onEvent(MainEvent.MediaSelected(MovieMedia(asset = Movie(id = "m-1", isFamilySafe = false))))
        assertTrue(vm.safeModeState.value.showActivateSafeModeDialog)
        vm.onEvent(MainEvent.ExitFamilyMode)
        awaitUntil { !vm.safeModeState.value.activateSafeMode }
        // The default of true means a missing key would fail the check, so ExitFamilyMode must
        // have written false.
        assertFalse(prefs.getBoolean(ForceUserToLogoutObserver.SAFE_MODE_ACTIVE, true))
    }

    @Test
    fun savedCredentialsShowTheLoginPromptAndConfirmingKeepsThem() {
        // The stored credentials are the number and the password separated by a newline; the view
        // model offers them as a pair.
        prefs.edit().putString(ApplicationConfigurationRepository.PROMPT_CREDENTIALS, "+971500000000\nsecret").apply()
        val vm = viewModel()
        // The prompt waits a second of the main looper's clock.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); vm.loginPromptState.value.isVisible }
        assertEquals("+971500000000" to "secret", vm.loginPromptState.value.credentials)
        vm.onEvent(MainEvent.LoginPromptConfirmed("+971500000000" to "secret"))
        assertFalse(vm.loginPromptState.value.isVisible)
        // Confirming hides the prompt and resets the shown credentials to empty strings.
        assertEquals("" to "", vm.loginPromptState.value.credentials)
        // After confirming, the number is kept as the confirmed user and the stored prompt
        // credentials are removed.
        awaitUntil { prefs.getString(ApplicationConfigurationRepository.CONFIRMED_USER, null) == "+971500000000" }
        assertFalse(prefs.contains(ApplicationConfigurationRepository.PROMPT_CREDENTIALS))
    }

    @Test
    fun laLigaOfferShowsOnlyWithoutAnActiveSubscription() {
        val guest = viewModel()
        // A guest with no subscription sees the offer, and declining closes it at once.
        awaitUntil { guest.state.value.showLaligaPromotionDialog }
        guest.onEvent(MainEvent.LigaPopupClosed(declined = true))
        assertFalse(guest.state.value.showLaligaPromotionDialog)
        // runBlocking collects this finite flow to its end, so both values are handled before the
        // assertion; the offer stays closed.
        runBlocking { guest.checkLaligaVisibilityFlag(flowOf(false, true)).collect() }
        assertFalse(guest.state.value.showLaligaPromotionDialog)
    }

    /**
     * commit writes synchronously, so the token is in prefs before the next viewModel call reads
     * it.
     */
    private fun signIn(token: String) = prefs.edit().putString("auth_token", token).commit()

    @Test
    fun ispEligibilityFollowsTheOperatorsSubscribers() {
        val vm = viewModel()
        vm.onEvent(MainEvent.CheckIspEligibility("9647801234567", "zain"))
        // The check runs asynchronously, so the test waits for the status instead of reading it
        // right away.
        awaitUntil { vm.ispSubscriptionState.value.status == "ELIGIBLE" }
        assertEquals(PackageType.Ultimate, vm.ispSubscriptionState.value.packageType)
        vm.onEvent(MainEvent.CheckIspEligibility("9647800000000", "zain"))
        awaitUntil { vm.ispSubscriptionState.value.status == "NOT_ELIGIBLE" }
        assertFalse(vm.ispSubscriptionState.value.isEligibleIspPremium)
        assertEquals("https://zain.example/offers/premium", vm.ispSubscriptionState.value.deEligibilityRedirectUrl)
    }

    @Test
    fun partnerActivationFollowsThePackage() {
        signIn("token-sport")
        val sport = viewModel()
        // activateTod returns only after it has run, so its success effect must already be in the
        // channel that tryReceive reads without suspending.
        runBlocking { sport.activateTod() }
        assertEquals(ISPActivationEffect.OnTodActivationSuccess, sport.effects.tryReceive().getOrNull())
        // For this user the other activation sets hasError and clears loading; tryReceive on the
        // now empty channel returns a failure, showing no effect was sent.
        runBlocking { sport.activateOsn() }
        assertTrue(sport.ispActivationState.value.hasError)
        assertFalse(sport.ispActivationState.value.loading)
        assertTrue(sport.effects.tryReceive().isFailure)
    }

    @Test
    fun gracePeriodWindowsAroundTheIspEndDate() {
        // Each token gets its own view model, built after signIn replaces the token. The status is
        // compared by class, so any data a status carries is ignored.
        mapOf(
            "token-isp-soon" to GracePeriodStatus.BeforeExpiration::class,
            "token-isp-grace" to GracePeriodStatus.ActiveGracePeriod::class,
            "token-isp-expired" to GracePeriodStatus.ExpiredGracePeriod::class,
        ).forEach { (token, status) ->
            signIn(token)
            val vm = viewModel()
            awaitUntil { vm.state.value.gracePeriodStatus != null }
            assertEquals(status, vm.state.value.gracePeriodStatus!!::class)
            // Only the expired case is also expected to fill expiredGracePeriod.
            if (status == GracePeriodStatus.ExpiredGracePeriod::class) awaitUntil { vm.state.value.expiredGracePeriod != null }
        }
    }

    @Test
    fun consentIsCheckedBeforePremiumContentPlays() {
        signIn("token-ultimate")
        val vm = viewModel()
        val events = mutableListOf<Any>()
        // Every emitted event lands in the list from the IO scope; stop cancels the collector.
        vm.events.onEach { events += it }.launchIn(scope)
        // Waits until the user's package is known, so the selections below are checked against
        // Ultimate.
        awaitUntil { vm.packageType.value == PackageType.Ultimate }
        fun movie(code: String) = MovieMedia(asset = Movie(id = "m-$code", isFamilySafe = true, requiredConsentCode = code,
            premiumContentType = PremiumContentType(PackageType.Ultimate)))
        // Consent code "adult" passes: the movie plays and emits a MediaEvent.
        vm.onEvent(MainEvent.MediaSelected(movie("adult")))
        awaitUntil { events.any { it is MediaEvent } }
        // Consent code "violence" opens the consent dialog carrying that code, and the count of 1
        // shows this selection emitted no event.
        vm.onEvent(MainEvent.MediaSelected(movie("violence")))
        awaitUntil { vm.state.value.showConsentUserDialog }
        assertEquals("violence", vm.state.value.userConsentStatus!!.consentCode)
        assertEquals(1, events.size)
    }

    @Test
    fun appLaunchIsSentOncePerProcessAndAnalyticsEventsGoOut() {
        val launches = mutableListOf<String>()
        val views = mutableListOf<String>()
        // Keeps only lines tagged "firebase", split into app_launch and screen_view lines. The
        // lists are synchronized because the lines may be logged from IO threads.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag != "firebase") return
                if (message.startsWith("app_launch ")) synchronized(launches) { launches += message }
                if (message.startsWith("screen_view ")) synchronized(views) { views += message }
            }
        })
        // The app's analytics clients, as Mobile1001Application starts them.
        tracking.Tracker.getInstance(setup.TrackerSetup(org.robolectric.RuntimeEnvironment.getApplication(), 15))
        // This token is expected to put subscription_status=active into the launch line.
        signIn("token-isp-soon")
        val logger = AppLaunchLogger(firebaseTracker())
        // Both view models get the same logger, and after the second build there is still one
        // app_launch line.
        viewModel(launchLogger = logger)
        awaitUntil { launches.isNotEmpty() }
        assertTrue(launches.single().contains("subscription_status=active"))
        val again = viewModel(launchLogger = logger)
        again.awaitStatus()
        assertEquals(1, launches.size)
        // A view model's analytics event goes out to Firebase with its properties, the screen's title as
        // its screen_name.
        again.onEvent(MainEvent.AnalyticsEvent("screen.view", mapOf("screenTitle" to "home")))
        // The screen title "home" has to appear as screen_name=home in the Firebase line.
        awaitUntil { synchronized(views) { views.any { it.contains("screen_name=home") } } }
    }
}
