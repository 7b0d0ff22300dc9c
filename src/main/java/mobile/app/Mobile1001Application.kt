/*
 * Application class that sets up process-wide services before any activity runs. It supplies the
 * Coil image loader with its memory and disk caches, an interceptor and a logger. It also serves
 * as a coroutine scope on the main thread. onCreate records startup metrics around the work: debug
 * logging, cache sizing, the process lifecycle observer, the tracker and the Braze push
 * configuration.
 */
package mobile.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import cache.CacheHolder
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.DebugLogger
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import app.consent.ui.isDebuggable
import app.di.AppContext
import app.di.ImageCacheFactory
import image.ImageInterceptor
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import logging.LogTree
import observer.ApplicationObserver
import setup.TrackerSetup
import timber.log.Timber
import tracking.Tracker

class Mobile1001Application: AppContext(), ImageLoaderFactory, CoroutineScope {
    @Inject
    lateinit var applicationObserver: ApplicationObserver

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var appInfo: AppInfo

    /**
     * MainScope runs on the main dispatcher with a supervisor job. This class never cancels it, so
     * coroutines launched on the application live with the process.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Coil calls this when it first needs its singleton loader. The interceptor's debug flag is
     * set just before the loader is built.
     */
    override fun newImageLoader(): ImageLoader {
        ImageInterceptor.debug = isDebuggable()
        return ImageLoader.Builder(this)
            .memoryCache(ImageCacheFactory(this, 0))
            .diskCache(ImageCacheFactory(this, 1))
            .components {
                add(ImageInterceptor)
            }
            .logger(DebugLogger())
            .build()
    }

    override fun onCreate() {
        // onApplicationCreate comes before super.onCreate and onApplicationPostCreate comes last,
        // so the measured span covers all the setup in between.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        if (isDebuggable()) {
            Timber.plant(LogTree())
        }

        CacheHolder.cache.resize(50)

        val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Registering with ProcessLifecycleOwner gives the observer app-wide foreground and
        // background events rather than per-activity ones.
        lifecycle.addObserver(applicationObserver)

        val trackerSetup = TrackerSetup(this, 15)
        // The returned instance is not kept, so only the effect of the call is used here.
        Tracker.getInstance(trackerSetup)

        // Braze opens push deep links itself and puts Mobile1001Activity on the back stack, so
        // pressing back from a deep-linked screen returns to the main activity.
        val brazeConfig =
            BrazeConfig.Builder()
                .setApiKey("YOUR_BRAZE_API_KEY")
                .setCustomEndpoint("https://sdk.fra-02.braze.eu")
                .setHandlePushDeepLinksAutomatically(true)
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .setPushDeepLinkBackStackActivityEnabled(true)
                .setPushDeepLinkBackStackActivityClass(Mobile1001Activity::class.java)
                .build()

        Braze.configure(this, brazeConfig)
        // Braze needs these activity callbacks to track sessions and show in-app messages.
        this.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())


        AppStartMetrics.onApplicationPostCreate(this)
    }
}
