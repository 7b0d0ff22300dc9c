package app.di

import app.playback.VideoPlayerViewModel
import network.NetworkSourceProvider

import app.data.GracePeriodAlertRepositoryImpl
import app.domain.AdRepository
import app.domain.AppLaunchLogger
import app.domain.ClearUserDataUseCase
import app.domain.ConsentRepository
import app.domain.GracePeriodUseCase
import app.domain.ProviderActivationRepository
import app.domain.WatchProgressRepository
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.ConditionVariable
import android.os.SystemClock
import android.provider.Settings
import android.webkit.WebSettings
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.device.DeviceType
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.activation.ActivationViewModel
import app.auth.AuthStateHolder
import app.auth.OtpValidationViewModel
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.PhoneNumberService
import app.welcome.WelcomeViewModel
import auth.AuthRepository
import confirm.PasswordConfirmViewModel
import language.LanguageRepository
import login.password.PasswordViewModel
import magiclogin.MagicLoginViewModel
import phone.login.PhoneNumberViewModel
import session.SessionService
import app.auth.local.LocalUserAuthDataSource
import app.content.flows.CatalogClient
import app.content.flows.SettingsRepository
import app.settings.SettingsViewModel
import app.profile.ProfileViewModel
import app.analytics.LocalAnalyticsDataSourceHelper
import app.api.LocaleClient
import app.api.SessionClient
import app.bottomnavigation.BottomNavigationRepository
import app.cms.data.CmsRepository
import app.cms.data.ContentRepository
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import app.control.AppComponents
import app.control.AppSettings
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
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import mobile.app.R
import observer.ApplicationObserver
import app.catalog.mapping.VideoMapper
import app.config.ConfigRepository
import app.content.flows.ContentSource
import app.content.flows.PageRepository
import app.data.DataHolder
import app.feature.container.CategoryViewModel
import app.feature.container.ContainerViewModel
import app.ui.container.ContainersViewModel
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import app1001.common.domain.model.AuthState
import local.LocalDataSource
import owner.FlowOwner

/**
 * The app-wide bindings, each built once per process. ServiceProvider(this, case, 1) builds them
 * once the data layer is in the build; the ones the entry points take now are built here, the way
 * its cases 4 (deviceType), 14 (deviceInfo) and 15 (appInfo) build them.
 */
class AppModule(@JvmField val applicationContextModule: ApplicationContextModule) {
    private val context get() = applicationContextModule.provideContext()

    @JvmField
    val deviceType: Provider<DeviceType> = DoubleCheck.provider(Provider {
        Preconditions.checkNotNullFromProvides(DeviceType.fromString(context.getString(R.string.appnexus_device)))
    })

    @JvmField
    val deviceInfo: Provider<DeviceInfo> = DoubleCheck.provider(Provider {
        val type = deviceType.get()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val metrics = context.resources.displayMetrics
        DeviceInfo(
            Build.MANUFACTURER, Build.MODEL, "Android", Build.VERSION.RELEASE, Build.VERSION.SDK_INT.toString(),
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString(), androidId,
            if (type == DeviceType.Tv) "androidtv" else "android", type,
            "${metrics.widthPixels}x${metrics.heightPixels}",
            runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull() ?: "non",
            Build.BRAND,
        )
    })

    @JvmField
    val appInfo: Provider<AppInfo> = DoubleCheck.provider(Provider {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        AppInfo(context.getString(R.string.app_name), packageInfo.versionName ?: "unknown", context.packageName)
    })

    @JvmField
    val applicationObserver: Provider<ApplicationObserver> = DoubleCheck.provider(Provider { ApplicationObserver() })

    // The data layer the activation view model reads, as ServiceProvider's cases build it: the
    // Accedo One session (5 s connect, 10 s read), the stored configuration, the gateway and the
    // app's preferences.
    private val io: CoroutineDispatcher get() = Dispatchers.IO
    private val scope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences("app", Context.MODE_PRIVATE) }

    @JvmField
    val accedoOne: Provider<SessionClient> = DoubleCheck.provider(Provider {
        SessionClient().apply {
            sessionTimeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            baseUrl = "https://api.one.accedo.tv"
            sessionLock = ConditionVariable(true)
            appKey = "YOUR_ACCEDO_APP_KEY"
            userId = deviceInfo.get().id
            httpClient = OkHttpClient.Builder().connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS).build()
        }
    })

    @JvmField
    val appSettings: Provider<AppSettings> = DoubleCheck.provider(Provider {
        AppSettings(DataStoreFactory.create(AppSettings.ConfigurationSerializer, scope = scope) {
            File(context.filesDir, "config.json")
        }, scope)
    })

    private val appComponents by lazy {
        AppComponents(PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "app.preferences_pb") })
    }

    private val cmsRepository by lazy {
        val publish = LocaleClient(accedoOne.get())
        val pageMapper = PageDomainMapper()
        val content = ContentRepository(context as AppContext, io, accedoOne.get(), publish, PageLoader(context as AppContext, publish),
            appSettings.get(), appComponents, pageMapper, NavMenuDomainMapper(pageMapper))
        CmsRepository(content, appComponents, appSettings.get())
    }

    @JvmField
    val stringResourceProvider: Provider<StringResourceProvider> = DoubleCheck.provider(Provider { StringResourceProvider() })

    @JvmField
    val tokens: Provider<SharedPreferencesAuthTokenManager> =
        DoubleCheck.provider(Provider { SharedPreferencesAuthTokenManager(preferences) })

    @JvmField
    val catalog: Provider<Catalog> = DoubleCheck.provider(Provider {
        Catalog.Builder(EventEmitterImpl(), appSettings.get().storeFlow.value.brightcoveAccountId).build()
    })

    /** app_launch goes out once per process, whichever view model sends it. */
    private val appLaunchLogger by lazy { AppLaunchLogger(firebaseTracker()) }

    // The page, category and view-all view models' data: the OVP pages of the containers' queries,
    // the catalog's playlists, the package type and the continue-watching history.
    private val pageRepository by lazy {
        PageRepository(ApplicationConfigurationProvider(appSettings.get()), OkHttpClient.Builder()
            .connectTimeout(5000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).build())
    }
    private val contentSource by lazy {
        val settings = appSettings.get()
        ContentSource(repository.ContentRepository(catalog.get(),
            VideoMapper({ settings.storeFlow.value }, CatalogClient(ContentRatingController(preferences).safeModeFlow
                .onStart { emit(preferences.getBoolean(ForceUserToLogoutObserver.SAFE_MODE_ACTIVE, false)) }))))
    }
    private val localData by lazy {
        LocalDataSource(authStateHolder.get(), PreferenceDataStoreFactory.create(scope = scope) {
            File(context.filesDir, "local.preferences_pb")
        })
    }
    /** Changes of the viewer's content that reload a view-all list. */
    private val contentChanges = MutableSharedFlow<Any?>()

    /** Who is signed in and their watch history: the continue-watching lists. */
    private val continueWatching by lazy { ConfigRepository.Holder(localData.auth as AuthStateHolder, localData) }

    /** The containers view model of a page (PageScreen). */
    fun containersViewModel(containers: List<Container>): ContainersViewModel = ContainersViewModel(
        containers, FlowOwner(pageRepository, ApplicationConfigurationProvider(appSettings.get()), continueWatching),
        components.AppComponents(subscriptionManager.get()),
    )

    /** The category grid's view model (CategoryScreen). */
    fun categoryViewModel(page: Page, title: String, categoryId: String, type: Category.Type): CategoryViewModel =
        CategoryViewModel(page, title, categoryId, type, contentSource, contentSource, app.core.AppComponents(subscriptionManager.get()))

    /** The view-all list's view model (PageListScreen): [containerId] is the view-all type, [type] the container template. */
    fun containerViewModel(page: Page, title: String, urlPath: String, containerId: String, type: String): ContainerViewModel =
        ContainerViewModel(page, title, urlPath, containerId, type, pageRepository, contentSource,
            ConfigRepository(continueWatching),
            ApplicationConfigurationProvider(appSettings.get()), app.core.AppComponents(subscriptionManager.get()), DataHolder(contentChanges))

    /**
     * From the first activation view model on, a sign-out (the token store emptied) ends the session
     * everywhere: the auth holder forgets its user and the subscription record goes back to none.
     */
    private val signOutFollower by lazy {
        scope.launch {
            userRepository.get().authState.filter { it == AuthState.Anonymous }.collect {
                authStateHolder.get().authState.value = null
                subscriptionManager.get().clear()
            }
        }
    }

    /** A new activation view model over the app-wide data layer. */
    fun activationViewModel(): ActivationViewModel {
        signOutFollower
        val gateway = GatewayClient(tokens.get())
        val users = userRepository.get()
        val images = ImagesObserver(users)
        val fch = FchObserver(gateway)
        val allowance = AnalyticsAllowanceObserver(gateway, preferences)
        val appConfig = ApplicationConfigurationRepository(gateway, preferences)
        val routes = GetRouteMapUseCase(cmsRepository, io)
        val strings = stringResourceProvider.get()
        val settings = appSettings.get()
        val settingsObserver = SettingsObserver(context, settings)
        val errors = SystemErrorHandler(users, preferences)
        val subscriptions = subscriptionManager.get()
        return ActivationViewModel(
            io, ApplicationStateManager(cmsRepository, io), StartupManager(), ConnectivityManager(context),
            BottomNavigationRepository(cmsRepository, io), LaligaPromotionUseCase(accedoOne.get(), io), routes, settingsObserver,
            Localization(settings, strings), ApplicationStaticFilesInitializerUseCase(context), TopNavMenuToNavigationItemMapper(),
            RouteToSubNavigationItemMapper(), UserProfileObserver(gateway), strings, subscriptions, fch,
            LocalAnalyticsDataSourceHelper(preferences), LogLToggleObserver(settings), images, allowance, routes, fch, appConfig,
            fch, allowance, errors, ForceUserToLogoutObserver(preferences), images, deviceInfo.get(), ISPRepository(gateway),
            VPNDetector(context), ContentRatingController(preferences), errors, appConfig, appConfig, PointsObserver(gateway),
            AuthStateManager(tokens.get()), settingsObserver, images, KntUserRepository(gateway),
            ConsentRepository(gateway), AdRepository(), ProviderActivationRepository(gateway, "osn"),
            ProviderActivationRepository(gateway, "tod"), GracePeriodUseCase(GracePeriodAlertRepositoryImpl(tokens.get()), subscriptions),
            WatchProgressRepository(localData), appLaunchLogger, ClearUserDataUseCase(gateway), appComponents,
        )
    }

    /** The mappers' view of the configuration in force. */
    private val siteSettings = settings.AppSettings { appSettings.get().storeFlow.value }

    /** A new search view model over the content API's search. */
    fun searchViewModel(): app.search.SearchViewModel = app.search.SearchViewModel(
        app.search.SearchRepository(siteSettings, { java.util.Locale.getDefault().language }, tokens.get()),
        siteSettings,
    )

    /** A new My Content view model for [page], over the gateway's favourites. */
    fun favoritesViewModel(page: app1001.common.domain.model.cms.Page): R3.FavoritesViewModel {
        val subscriptions = subscriptionManager.get()
        scope.launch { subscriptions.refreshSubscription() }
        return R3.FavoritesViewModel(
            page,
            app.favorite.FavoriteRepository({ null }, java.util.Locale.getDefault().language, tokens.get()),
            mapper.FavoriteItemMapper(siteSettings),
            subscriptions.packageTypeFlow,
        )
    }

    /** The downloads on this device, one record for the process. */
    @JvmField
    val downloadManager: Provider<downloads.DownloadManager> = DoubleCheck.provider(Provider { downloads.DownloadManager() })

    fun downloadViewModel(): downloads.DownloadViewModel = downloads.DownloadViewModel(downloadManager.get())

    /** A new programme guide view model over the content API's guide. */
    fun epgViewModel(): app.epg.EPGViewModel =
        app.epg.EPGViewModel(app.epg.EpgRepository(siteSettings, { java.util.Locale.getDefault().language }, tokens.get()))
    /** The signed-in user as the token store has it; one for the app, so a sign-in shows everywhere. */
    @JvmField
    val userRepository: Provider<UserRepository> = DoubleCheck.provider(Provider { UserRepository(tokens.get()) })

    @JvmField
    val authStateHolder: Provider<AuthStateHolder> = DoubleCheck.provider(Provider {
        AuthStateHolder(tokens.get(), subscriptionManager.get(), LocalUserAuthDataSource(preferences))
    })

    /** The session's services: the stored downloads and the SMS codes of the sign-in over Twilio Verify. */
    @JvmField
    val sessionService: Provider<SessionService> = DoubleCheck.provider(Provider { SessionService(downloadManager.get(), GatewayClient(tokens.get())) })

    @JvmField
    val authRepository: Provider<AuthRepository> = DoubleCheck.provider(Provider {
        AuthRepository(GatewayClient(tokens.get()), authStateHolder.get(), userRepository.get(), sessionService.get())
    })

    fun phoneNumberViewModel() = PhoneNumberViewModel(
        sessionService.get(), PhoneNumberService(GatewayClient(tokens.get())),
        ApplicationConfigurationProvider(appSettings.get()), LanguageRepository(context),
    )

    fun passwordViewModel() = PasswordViewModel(authRepository.get(), sessionService.get())

    fun otpValidationViewModel() = OtpValidationViewModel(authRepository.get(), sessionService.get())

    /** The create-password screen's ([reset] false) or the reset-password screen's ([reset] true). */
    fun passwordConfirmViewModel(reset: Boolean) = PasswordConfirmViewModel(authRepository.get(), reset)

    fun magicLoginViewModel() = MagicLoginViewModel(authRepository.get())

    fun welcomeViewModel() = WelcomeViewModel(tokens.get())
    /** The player screen's view model over the catalog and the device's connection. */
    fun videoPlayerViewModel(): VideoPlayerViewModel =
        VideoPlayerViewModel(catalog.get(), NetworkSourceProvider(context), ApplicationConfigurationProvider(appSettings.get()), appInfo.get(), deviceInfo.get(),
            app.content.flows.ChannelRepository(contentSource.contentRepository))
    // The subscription screens: one subscription record for them all (plans, manage, banner, voucher).
    @JvmField
    val subscriptionManager: Provider<SubscriptionManager> = DoubleCheck.provider(Provider { SubscriptionManager(GatewayClient(tokens.get())) })

    private val contentRepository by lazy {
        val publish = LocaleClient(accedoOne.get())
        val pageMapper = PageDomainMapper()
        ContentRepository(context as AppContext, io, accedoOne.get(), publish, PageLoader(context as AppContext, publish),
            appSettings.get(), appComponents, pageMapper, NavMenuDomainMapper(pageMapper))
    }

    fun subscriptionViewModel(): subscription.SubscriptionViewModel = subscription.SubscriptionViewModel(
        UserRepository(tokens.get()), subscriptionManager.get(), subscriptionManager.get(),
        app.content.flows.ApplicationConfigurationProvider(appSettings.get()), contentRepository, context as AppContext, appSettings.get(),
    )

    fun manageSubscriptionViewModel(): app.subscription.ManageSubscriptionViewModel = app.subscription.ManageSubscriptionViewModel(
        subscriptionManager.get(), subscriptionManager.get(), subscriptionManager.get(), appComponents, firebaseTracker(), context as AppContext,
    )

    fun subscriptionPlanViewModel(): app.subscription.ui.SubscriptionPlanViewModel = app.subscription.ui.SubscriptionPlanViewModel(
        subscriptionManager.get(), appComponents, app.content.flows.TokenProvider(), subscriptionManager.get(), appSettings.get(), appComponents,
    )

    fun voucherViewModel(): app.voucher.VoucherViewModel =
        app.voucher.VoucherViewModel(app.voucher.VoucherRepository(GatewayClient(tokens.get())), subscriptionManager.get())
    /** A new settings view model (More, settings, account) over the gateway and the stored configuration. */
    fun settingsViewModel(): SettingsViewModel {
        val gateway = GatewayClient(tokens.get())
        val local = LocalUserAuthDataSource(preferences)
        return SettingsViewModel(
            SettingsRepository(gateway, local, ClearUserDataUseCase(gateway)), CatalogClient(ContentRatingController(preferences).safeModeFlow),
            appSettings.get(), subscriptionManager.get(), io, appSettings.get(), appInfo.get(), local, userRepository.get(),
        )
    }

    /** A new profile view model over the gateway's profile. */
    fun profileViewModel(): ProfileViewModel = ProfileViewModel(UserProfileObserver(GatewayClient(tokens.get())))
    /**
     * The data layer of the detail screens (movie, show, program, channel): the catalog mapped to
     * the app's assets, the local watch history of the signed-in user, the gateway's favourites
     * and the user's package.
     */
    private val details by lazy { DetailData() }

    inner class DetailData {
        val subscriptions = subscriptionManager.get().also { scope.launch { it.refreshSubscription() } }
        val authStateHolder = this@AppModule.authStateHolder.get()
        val content = contentSource.contentRepository
        val history = localData
        val facade by lazy { app.content.flows.ContentFacade(history, content, holder.ComposableHolder(sessionService.get())) }
        val favorites = app.favorite.FavoriteRepository({ null }, java.util.Locale.getDefault().language, tokens.get())
        // A change of the user's package (a voucher, a purchase) asks the detail screens to load again.
        val sessionManager = session.SessionManager().also { session ->
            scope.launch { subscriptions.packageTypeFlow.distinctUntilChanged().drop(1).collect { session.setRefreshRequired(true) } }
        }
        val packages = components.AppComponents(subscriptions)
        val analytics = LocalAnalyticsDataSourceHelper(preferences)
        val downloadManager = this@AppModule.downloadManager.get()
    }

    /** A new show view model for the show (or the episode's show) of a show link. */
    fun showDetailViewModel(
        page: app1001.common.domain.model.cms.Page, showId: String, seasonId: String, episodeId: String, isFromSearch: Boolean,
        forceRefresh: Boolean = false,
    ): app.showdetail.ShowDetailViewModel = with(details) {
        val source = app.content.flows.ContentSource(content)
        app.showdetail.ShowDetailViewModel(
            page, showId, seasonId, episodeId, forceRefresh, isFromSearch, facade, history, source, source, authStateHolder, sessionManager,
            app.content.flows.ChannelRepository(content), app.content.flows.EpisodeRepository(content), source,
            usecase.UpdateFavoriteUseCase(favorites), usecase.ObserveFavoritesUseCase(favorites), packages, analytics,
            usecase.GetFavoritesCountUseCase(favorites), downloadManager, ConnectivityManager(context),
        )
    }

    /** A new movie view model for the movie of a movie link. */
    fun movieViewModel(page: app1001.common.domain.model.cms.Page, movieId: String, autoPlay: Boolean): player.PlayerViewModel = with(details) {
        player.PlayerViewModel(
            page, movieId, autoPlay, facade, app.content.flows.EpisodeRepository(content), downloadManager, authStateHolder, sessionManager,
            usecase.UpdateFavoriteUseCase(favorites), usecase.ObserveFavoritesUseCase(favorites), usecase.GetFavoritesCountUseCase(favorites),
            analytics, packages,
        )
    }

    /** A new program view model for a programme of [channelId] in [start, end) (a channel link: the window is now). */
    fun programDetailsViewModel(
        page: app1001.common.domain.model.cms.Page, channelId: String, programId: String, start: Long, end: Long,
    ): app.programdetails.ProgramDetailsViewModel = with(details) {
        app.programdetails.ProgramDetailsViewModel(
            page, channelId, programId, start, end, app.content.flows.EpisodeRepository(content), app.content.flows.ChannelRepository(content),
            sessionManager, usecase.UpdateFavoriteUseCase(favorites), usecase.ObserveFavoritesUseCase(favorites), analytics, packages,
            usecase.GetFavoritesCountUseCase(favorites), authStateHolder,
        )
    }
}
