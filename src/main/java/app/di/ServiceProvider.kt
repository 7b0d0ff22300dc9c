/*
 * Resolves one dependency binding per instance: the group and case index fixed at construction
 * select what get() returns, and most cases build a new object on each call, pulling collaborators
 * from the shared AppModule's providers and accessor methods. Group 0 returns objects that hold
 * this provider itself. Any other group builds the app's clients, stores, mappers, data sources,
 * repositories, device and app descriptors, and network monitors. Bindings that need a Context
 * fetch the application context through the module's context module. An index outside a group's
 * table throws AssertionError.
 */
package app.di

import android.net.ConnectivityManager
import android.os.Build
import android.os.ConditionVariable
import android.os.SystemClock
import android.provider.Settings
import android.webkit.WebSettings
import app.bootstrap.ConfigReader
import app.config.AccountStoreSupplier
import app.config.ConfigRepository
import app.config.ContentRepository
import app.config.DownloadRepositorySupplier
import app.content.ContentHelperStub
import app.datastore.SettingsSerializer
import app.defaults.DefaultPreferencesProducer
import app.defaults.DefaultSettingsProducer
import app.device.DeviceIdHelper
import app.image.ImageResizer
import mapper.FavoriteItemMapper
import mapper.VideoAssetMapper
import app.catalog.mapping.VideoMapper
import app.navigation.NavMenuDomainMapper
import app.navigation.NavMenuToDomainMapper
import app.navigation.PageDomainMapper
import app.navigation.PageResponseMapper
import app.network.ConnectivityMonitor
import app.network.NetworkMonitor
import app.profile.ProfileDataSource
import app.providers.ProviderM
import app.providers.ProviderN
import app.pages.PageLoader
import app.remote.RemoteContentDataSource
import app.repository.ContentCatalogRepository
import app.repository.UserLibraryRepository
import app.settings.SettingsDataStore
import app.store.SettingsCache
import app.sync.UserRemoteDataSource
import app.usercontent.UserContentMapper
import app.util.IdentityFactory
import app1001.common.data.local.datasource.LocalAnalyticsDataSourceHelperImpl
import app1001.common.data.local.datasource.LocalUserAuthDataSourceImpl
import app1001.common.data.local.di.LocalModule_Companion_ProvideLocalDatabaseFactory
import app1001.common.data.local.mapper.LocalAssetMapper
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.device.DeviceType
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mobile.app.R
import okhttp3.OkHttpClient
import v7.c_2
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Switching provider: [group] selects the set of bindings, [caseIndex] the binding within it.
 */
internal class ServiceProvider(
    private val module: AppModule,
    private val caseIndex: Int,
    private val group: Int
) : c_2<Any> {
    /**
     * Only group 0 selects the first table; every other group value falls into the second. In
     * either table, an unknown caseIndex throws AssertionError carrying that index, so a mismatch
     * between the pair fixed at construction and these tables fails on the first get().
     */
    override fun get(): Any {
        val module = module
        return when (group) {
            0 -> {
                when (caseIndex) {
                        0 -> {
                            // Cases 0 to 5 and 7 of group 0 pass this provider instance into the
                            // object they create, so each returned object holds the provider whose
                            // caseIndex selected it.
                            return ProviderA(this)
                        }

                        1 -> {
                            return ProviderB(this)
                        }

                        2 -> {
                            return ProviderC(this)
                        }

                        3 -> {
                            return ProviderD(this)
                        }

                        4 -> {
                            return ProviderE(this)
                        }

                        5 -> {
                            return ProviderF(this)
                        }

                        6 -> {
                            // Unlike the other group 0 cases, this one does not pass this
                            // provider, only the fixed argument 28.
                            return IdentityFactory(28)
                        }

                        7 -> {
                            return ProviderG(this)
                        }

                        else -> throw AssertionError(caseIndex)
                    }
            }

            else -> {
                when (caseIndex) {
                        0 -> {
                            // A fresh ConfigReader is wrapped around the module's config
                            // repository on every call, so this case shares no instance between
                            // callers.
                            return ConfigReader(module.configRepository())
                        }

                        1 -> {
                            // Returns whatever the module's accedoOne provider yields, so whether
                            // callers share one instance depends on that provider, not on this
                            // case.
                            return module.accedoOne.get()
                        }

                        2 -> {
                            // The control key and device id are resolved first, so both are ready
                            // to assign once the bd.a_2 call has run.
                            val accedoControlKey = module.accedoControlKey.get()
                            val deviceId = module.deviceId.get()
                            val accedoOne = bd.b_2()
                            // The value stored is the wall-clock time at device boot: current
                            // epoch millis minus millis since boot. For example, 10,000,000 -
                            // 3,600,000 = 6,400,000 on a device that has been up for one hour.
                            accedoOne.b = System.currentTimeMillis() - SystemClock.elapsedRealtime()
                            accedoOne.c = "https://api.one.accedo.tv"
                            // The ConditionVariable is created open, so block() on it returns at
                            // once until something calls close().
                            accedoOne.g = ConditionVariable(true)
                            // bd.a_2 runs after b, c and g are set but before d, e and f, so it
                            // sees the boot time, the URL string and the condition variable, but
                            // not the key, the device id or the HTTP client.
                            bd.a_2(accedoOne)
                            accedoOne.d = accedoControlKey
                            accedoOne.e = deviceId
                            val builder = OkHttpClient.Builder()
                            val unit = TimeUnit.MILLISECONDS
                            // Both builder values are in milliseconds: 5000 is five seconds and
                            // 10000 is ten seconds.
                            builder.a(5000L, unit)
                            builder.b(10000L, unit)
                            // The client is built from this builder and assigned last, after every
                            // other field on the object.
                            accedoOne.f = OkHttpClient(builder)
                            return accedoOne
                        }

                        3 -> {
                            // The device type provider is still invoked on every call, even though
                            // its value is discarded and a constant string is returned.
                            module.deviceType.get()
                            return "YOUR_ACCEDO_APP_KEY"
                        }

                        4 -> {
                            // Bindings that need a Context obtain it this way.
                            // checkNotNullFromProvides throws NullPointerException if the module
                            // hands back null, so a missing context fails here instead of deeper
                            // in a constructor.
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            // The device type is parsed from a string resource, and a null result
                            // from fromString is rejected by the surrounding check rather than
                            // returned.
                            return Preconditions.checkNotNullFromProvides(
                                DeviceType.fromString(context.getString(R.string.appnexus_device))
                            )
                        }

                        5 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return DeviceIdHelper.getDeviceId(context)
                        }

                        6 -> {
                            return bd.c_2(module.accedoOne.get())
                        }

                        7 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return PageLoader(context, module.accedoOnePublish.get())
                        }

                        8 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                            val corruptionHandler = R1.a_2(0, DefaultSettingsProducer)
                            // The scope runs on Dispatchers.IO under a SupervisorJob, so one
                            // failed child coroutine does not cancel the scope or its other
                            // children. Each call to this case creates a new scope.
                            val coroutineScope = CoroutineScope(ioDispatcher.plus(SupervisorJob()))
                            val produceFile = S1.a_2(context, 1)
                            val migrations = listOf(Q1.d_2(emptyList<Any>(), null))
                            // Cases 8 and 9 share one shape: a file producer, a serializer, a
                            // migrations list, a corruption handler and an IO scope are passed to
                            // Q1.H_2. Case 8 passes an empty list into its single Q1.d_2 entry and
                            // S1.a_2 gets 1.
                            return Q1.H_2(produceFile, SettingsSerializer, migrations, corruptionHandler, coroutineScope)
                        }

                        9 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                            val corruptionHandler = R1.a_2(0, DefaultPreferencesProducer)
                            val keysToMigrate = T1.k_2.a
                            val migrate = T1.j_2(keysToMigrate, null)
                            val shouldRunMigration = N7.g_2(3, null)
                            // Where case 8 hands an empty list to Q1.d_2, this case hands it a
                            // one-element list built from the context, the migrate value and the
                            // shouldRunMigration value.
                            val sharedPreferencesMigrations =
                                listOf(S1.d_2(context, S1.e_2.a, migrate, shouldRunMigration))
                            val coroutineScope = CoroutineScope(ioDispatcher.plus(SupervisorJob()))
                            val produceFile = S1.a_2(context, 2)
                            // Here S1.a_2 gets 2 instead of 1, and its result is passed through
                            // Ca.r_2 before use, unlike in case 8.
                            val checkedProduceFile = Ca.r_2(produceFile, 2)
                            val migrations = listOf(Q1.d_2(sharedPreferencesMigrations, null))
                            val delegate = Q1.H_2(checkedProduceFile, U1.j_2.a, migrations, corruptionHandler, coroutineScope)
                            // The value built by Q1.H_2 is not returned directly but passed
                            // through U1.d_2 first.
                            return U1.d_2(delegate)
                        }

                        10 -> {
                            // Cases 10, 11 and 13 each take one collaborator from a module
                            // provider named after another mapper or repository. Case 12 takes
                            // none.
                            return PageDomainMapper(module.navMenuToDomainMapper.get())
                        }

                        11 -> {
                            return NavMenuToDomainMapper(module.navMenuRepository.get())
                        }

                        12 -> {
                            return NavMenuDomainMapper()
                        }

                        13 -> {
                            return PageResponseMapper(module.pageDomainMapper.get())
                        }

                        14 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            // The device type is read once and used twice: passed as-is and used
                            // to choose the platform string below.
                            val deviceType = module.deviceType.get()
                            val str = Build.MANUFACTURER
                            val str2 = Build.MODEL
                            val str3 = Build.VERSION.RELEASE
                            // The SDK level becomes its decimal string, for example 34 becomes
                            // "34".
                            val valueOf = java.lang.String.valueOf(Build.VERSION.SDK_INT)
                            val string = Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                            val bytes: ByteArray = string.toByteArray(Charsets.UTF_8)
                            // nameUUIDFromBytes gives a version 3 UUID from the MD5 of the UTF-8
                            // bytes of ANDROID_ID, so the same ANDROID_ID always yields the same
                            // UUID string.
                            val uuid = UUID.nameUUIDFromBytes(bytes).toString()
                            // ANDROID_ID is read a second time and passed unhashed alongside the
                            // derived UUID.
                            val string2 = Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                            // Only DeviceType.Tv maps to "androidtv"; every other device type maps
                            // to "android".
                            val deviceType2 = when (deviceType) {
                                DeviceType.Tv -> "androidtv"
                                else -> "android"
                            }
                            val displayMetrics = context.resources.displayMetrics
                            // Width comes before height, in pixels. For example, 1080 wide by 2400
                            // high gives "1080x2400".
                            val str4 = "" + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels
                            // runCatching turns any exception from getDefaultUserAgent into null,
                            // and DeviceInfo then receives "non" in its place.
                            val userAgent = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
                            return DeviceInfo(
                                str,
                                str2,
                                "Android",
                                str3,
                                valueOf,
                                uuid,
                                string2,
                                deviceType2,
                                deviceType,
                                str4,
                                userAgent ?: "non",
                                Build.BRAND
                            )
                        }

                        15 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            val name = context.getString(R.string.app_name)
                            // Looks up the app's own package with flags 0, requesting no extra
                            // package data. A null versionName is replaced by "unknown" in the
                            // AppInfo.
                            val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                            return AppInfo(
                                name,
                                packageInfo.versionName ?: "unknown",
                                context.getPackageName()
                            )
                        }

                        16 -> {
                            val configRepository = module.configRepository()
                            val eventEmitter = module.eventEmitter.get()
                            // The account id is read from getConfig() when this case runs, and the
                            // catalog is built with it and the module's event emitter.
                            return Catalog.Builder(eventEmitter, configRepository.getConfig().brightcoveAccountId)
                                .build()
                        }

                        17 -> {
                            // Each call creates a separate EventEmitterImpl. Whether the catalog
                            // and other users share one emitter depends on how the module's
                            // eventEmitter provider holds it.
                            return EventEmitterImpl()
                        }

                        18 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return ContentHelperStub(context)
                        }

                        19 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                            // This case builds its own RemoteContentDataSource instead of taking
                            // module.remoteContentDataSource. ContentRepository therefore gets an
                            // instance separate from the one case 25 returns, plus a new
                            // ConfigRepository over the module's config data source.
                            val videoMapper = module.videoMapper.get()
                            val videoAssetMapper = module.videoAssetMapper.get()
                            val favoriteItemMapper = module.favoriteItemMapper.get()
                            val accedoOne = module.accedoOne.get()
                            val settings = module.settings()
                            val imageResizer = module.imageResizer.get()
                            val appComponents = module.appComponents()
                            val tokenProvider = module.tokenProvider.get()
                            module.appComponents()
                            val remoteContentDataSource = RemoteContentDataSource(
                                ioDispatcher,
                                videoMapper,
                                videoAssetMapper,
                                favoriteItemMapper,
                                accedoOne,
                                settings,
                                imageResizer,
                                appComponents,
                                tokenProvider,
                                IdentityFactory(29)
                            )
                            val configRepository = ConfigRepository(module.configDataSource())
                            return ContentRepository(context, remoteContentDataSource, configRepository)
                        }

                        20 -> {
                            return VideoMapper()
                        }

                        21 -> {
                            return VideoAssetMapper(module.settings())
                        }

                        22 -> {
                            return FavoriteItemMapper(module.settings())
                        }

                        23 -> {
                            return ImageResizer()
                        }

                        24 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return LocalUserAuthDataSourceImpl(context, module.appComponents())
                        }

                        25 -> {
                            val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                            val videoMapper = module.videoMapper.get()
                            val videoAssetMapper = module.videoAssetMapper.get()
                            val favoriteItemMapper = module.favoriteItemMapper.get()
                            val accedoOne = module.accedoOne.get()
                            val settings = module.settings()
                            val imageResizer = module.imageResizer.get()
                            val appComponents = module.appComponents()
                            val tokenProvider = module.tokenProvider.get()
                            module.appComponents()
                            // Same construction as the data source inside case 19, with the same
                            // IdentityFactory(29) argument, returned on its own.
                            return RemoteContentDataSource(
                                ioDispatcher,
                                videoMapper,
                                videoAssetMapper,
                                favoriteItemMapper,
                                accedoOne,
                                settings,
                                imageResizer,
                                appComponents,
                                tokenProvider,
                                IdentityFactory(29)
                            )
                        }

                        26 -> {
                            val scope = module.scope.get()
                            val ioDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                            val remoteContentDataSource = module.remoteContentDataSource.get()
                            val localDataSource = module.localDataSource()
                            // The settings cache wraps the module's data store value. It and the
                            // UserRemoteDataSource are created fresh on each call, while the
                            // remote and local content sources, scope, settings, account store and
                            // token provider come from the module.
                            val settingsCache = SettingsCache(SettingsDataStore(module.dataStore.get()))
                            val userRemoteDataSource = UserRemoteDataSource(
                                ioDispatcher,
                                settingsCache,
                                module.appComponents(),
                                module.settings(),
                                module.profileDataSource.get(),
                                module.userContentMapper.get(),
                                module.tokenProvider.get()
                            )
                            return ContentCatalogRepository(
                                scope,
                                ioDispatcher,
                                remoteContentDataSource,
                                localDataSource,
                                userRemoteDataSource,
                                module.settings(),
                                module.accountStore.get(),
                                module.tokenProvider.get()
                            )
                        }

                        27 -> {
                            val defaultDispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.Default)
                            // Children run on the Dispatchers.Default pool, and the SupervisorJob
                            // keeps one child's failure from cancelling its siblings or the scope.
                            return CoroutineScope(SupervisorJob().plus(defaultDispatcher))
                        }

                        28 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return LocalModule_Companion_ProvideLocalDatabaseFactory.provideLocalDatabase(context)
                        }

                        29 -> {
                            return LocalAssetMapper()
                        }

                        30 -> {
                            return ProfileDataSource(
                                module.settings(),
                                AccountStoreSupplier(module.accountStore.get(), 1)
                            )
                        }

                        31 -> {
                            // Gathers content, token, local, remote and download collaborators
                            // from the module and passes them with the application context. The
                            // download repository is wrapped in DownloadRepositorySupplier rather
                            // than passed directly.
                            val contentDataSource = module.contentDataSource.get()
                            val tokenProvider = module.tokenProvider.get()
                            val localDataSource = module.localDataSource()
                            val remoteContentDataSource = module.remoteContentDataSource.get()
                            val appComponents = module.appComponents()
                            val downloadRepositorySupplier = DownloadRepositorySupplier(module.downloadRepository(), 1)
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return UserLibraryRepository(
                                contentDataSource,
                                tokenProvider,
                                localDataSource,
                                remoteContentDataSource,
                                appComponents,
                                downloadRepositorySupplier,
                                context
                            )
                        }

                        32 -> {
                            return UserContentMapper(module.settings())
                        }

                        33 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, and the
                            // result is cast to ConnectivityManager before use.
                            return ConnectivityMonitor(
                                context.getSystemService("connectivity") as ConnectivityManager
                            )
                        }

                        34 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            return LocalAnalyticsDataSourceHelperImpl(context)
                        }

                        35 -> {
                            // ProviderM and ProviderN take no arguments, so each call yields an
                            // independent instance.
                            return ProviderM()
                        }

                        36 -> {
                            return ProviderN()
                        }

                        37 -> {
                            val context = Preconditions.checkNotNullFromProvides(
                                module.applicationContextModule.provideContext()
                            )
                            val systemService = context.getSystemService("connectivity")
                            // Reads the same connectivity service as case 33 but wraps it in
                            // NetworkMonitor instead of ConnectivityMonitor.
                            return NetworkMonitor(systemService as ConnectivityManager)
                        }
                        else -> throw AssertionError(caseIndex)
                }
            }
        }
    }
}
