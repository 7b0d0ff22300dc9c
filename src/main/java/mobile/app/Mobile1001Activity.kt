/*
 * Hosts the mobile app's Compose UI and starts video playback. At creation it installs the splash
 * screen, reports ActivityCreated to the view model, sets the screen orientation from the device
 * type, sets the cast options and stores the launch intent in intentState before setting the
 * content. Later intents replace that stored value. Any started intent that carries a media
 * argument is sent through playerLauncher, so the player's result can be saved as watch progress.
 * playMedia builds the player and request settings from the app configuration and asks the catalog
 * for the video, and PlaybackVideoListener receives the result.
 */
package mobile.app

import app.activation.ActivationViewModel
import app.activation.saveWatchProgressCoroutine
import mobile.feature.player.brightcove.PlayerActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import activation.ActivityCreated
import analytics.Analytics
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.activity.result.contract.ActivityResultContracts
import app1001.common.domain.model.Media
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceType
import app.cast.CastDelegate
import com.brightcove.player.edge.Catalog
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.util.Objects
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.firebase.messaging.FirebaseMessaging
import app.consent.ui.isDebuggable
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.TokenProvider
import app.di.ActivityLambda
import app.di.PlaybackVideoListener
import di.ViewTransformer
import io.sentry.android.replay.capture.d_2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.app.ui.MobileApp
import mobile.app.ui.cast.AlsharCastExpandedActivity
import player.PlayerConfig
import app.resources.StringResourceProvider
import tv.accedo.vdk.chromecast.CastOptionsProvider
import dagger.Lazy

class Mobile1001Activity : ViewTransformer() {

    @Inject
    lateinit var deviceType: DeviceType

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var catalog: Lazy<Catalog>

    @Inject
    lateinit var getApplicationConfiguration: ApplicationConfigurationProvider

    @Inject
    lateinit var settings: StringResourceProvider

    @Inject
    lateinit var analytics: TokenProvider

    /** Set by Hilt's injector (ActivityInjector kind 2). */
    lateinit var sourceMapper: shared.SourceMapper

    /**
     * This view model is scoped to the activity and so survives configuration changes. It gets
     * ActivityCreated in onCreate and is passed to saveWatchProgressCoroutine when the player
     * returns.
     */
    val viewModel: ActivationViewModel by viewModels()

    /**
     * Holds the latest intent the activity received and starts as null. onCreate and onNewIntent
     * overwrite it, and no code here resets it afterwards.
     */
    internal val intentState = MutableStateFlow<Intent?>(null)
    internal val castLazy = lazy(ActivityLambda(this, 0))

    /**
     * registerForActivityResult must run before the activity reaches STARTED. Both launchers are
     * property initializers, so they are registered when the activity is constructed, before
     * onCreate.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), d_2(4))

    /** The player screen, opened for its result: where the user stopped watching is saved as the watch progress. */
    val playerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // A missing duration reads as 0, and the check below then skips the save. For example, a
        // result with position 30000 and no duration extra saves nothing.
        val durationMs = data.getLongExtra(PlayerActivity.KEY_RESULT_DURATION, 0L)
        if (durationMs > 0) {
            // The save runs in the view model's scope, so it is not tied to the activity instance
            // that received the result.
            viewModel.viewModelScope.launch {
                saveWatchProgressCoroutine(data.getLongExtra(PlayerActivity.KEY_RESULT_POSITION, 0L), durationMs, viewModel)
            }
        }
    }

    /** The play event's player intent (ContainerEffectHandler kind 12) goes through [playerLauncher], for its result. */
    override fun startActivity(intent: Intent) {
        // Only intents that carry KEY_ARG_MEDIA go through the launcher and produce a result.
        // Every other intent takes the normal startActivity path.
        if (intent.hasExtra(PlayerActivity.KEY_ARG_MEDIA)) playerLauncher.launch(intent) else super.startActivity(intent)
    }

    fun playMedia(castDelegate: CastDelegate, mediaAction: Media, mediaAkamaiToken: String?) {
        val appConfig = getApplicationConfiguration()
        Objects.requireNonNull(this, "Context cannot be null")
        val playerConfig = PlayerConfig()
        playerConfig.context = applicationContext
        playerConfig.accountId = appConfig.brightcoveAccountId
        playerConfig.policyKey = appConfig.brightcovePolicyKey
        playerConfig.applicationId = appInfo.applicationId
        // The same token is set on the player config here and, below, as the authorization token
        // of the catalog request, but only when it is not null.
        playerConfig.token = mediaAkamaiToken

        val deliveryRuleId: String = getApplicationConfiguration().deliveryRuleId

        val requestConfigBuilder = HttpRequestConfig.Builder()
        // config_id is added only when the delivery rule id is non-empty, so an empty id sends the
        // request without it.
        if (!deliveryRuleId.isEmpty()) {
            requestConfigBuilder.addQueryParameter("config_id", deliveryRuleId)
        }
        if (mediaAkamaiToken != null) {
            requestConfigBuilder.setBrightcoveAuthorizationToken(mediaAkamaiToken)
        }
        val requestConfig = requestConfigBuilder.build()

        // Catalog is resolved from its dagger Lazy on the first call. The lookup result goes to
        // the listener, which holds the media, the cast delegate and the prepared player config.
        catalog.get().findVideoByID(
            mediaAction.asset.id, requestConfig, PlaybackVideoListener(this, mediaAction, castDelegate, playerConfig)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen must be installed before super.onCreate for the splash theme handoff
        // to work.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        viewModel.onEvent(ActivityCreated)

        Analytics.configureWindow(window, true)

        // Phones are locked to portrait. Every other device type uses the unspecified orientation
        // and follows the system.
        requestedOrientation =
            when (deviceType) {
                DeviceType.Mobile -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

        // The cast media options are held in static fields of CastOptionsProvider. Both the cast
        // notification tap and the expanded controller open AlsharCastExpandedActivity.
        CastOptionsProvider.h =
            CastMediaOptions.Builder()
                .setImagePicker(CastOptionsProvider.g)
                .setNotificationOptions(
                    NotificationOptions.Builder()
                        .setTargetActivityClassName(
                            AlsharCastExpandedActivity::class.java.getName()
                        )
                        .build()
                )
                .setExpandedControllerActivityClassName(
                    AlsharCastExpandedActivity::class.java.getName()
                )
                .build()
        CastOptionsProvider.d = false


        // compareAndSet only retries when another writer changed the value between the read and
        // the write, so the loop ends once the launch intent has replaced the value just read.
        var previousValue: Intent?
        do {
            previousValue = intentState.value
        } while (!intentState.compareAndSet(previousValue, intent))
        // After this, getIntent returns null, and the launch intent is kept only in intentState.
        setIntent(null)

        setContent {
            MobileApp(this)
        }

        // The messaging token is fetched only in debuggable builds.
        if (isDebuggable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(d_2(5))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        var previousValue: Intent?
        do {
            previousValue = intentState.value
        } while (!intentState.compareAndSet(previousValue, intent))
    }
}
