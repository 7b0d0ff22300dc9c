package mobile.feature.player.brightcove

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.analytics.analyticsQueue
import app.playback.AnalyticsTrackAction
import com.brightcove.player.event.EventEmitter
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import app.playback.PlayerRootContent
import app.playback.CreatedLifecycleLauncher
import app.playback.setupMedia
import app.di.AppContext
import app.playback.PlayerEventListener
import app.playback.PlayerEventListener2
import app.playback.ResumedLifecycleLauncher
import androidx.lifecycle.lifecycleScope
import app.cast.CastDelegate
import com.brightcove.ima.GoogleIMAComponent
import app.playback.BasePlayerActivity
import app.playback.ControlsListener
import app.playback.MediaControlsController
import app.playback.PlayerActionCallback
import app.playback.PlayerActionLambda
import app.playback.TrackData
import app.player.event.PlayerEvent
import app.playback.VideoPlayerViewModel
import app.resources.StringResourceProvider
import app1001.common.domain.model.Media
import app1001.common.domain.model.Movie
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme.PlayerTheme

/**
 * The player screen: plays the media the launching screen put in its intent (KEY_ARG_MEDIA, with
 * the theme's colours under KEY_ARG_THEME) in the Brightcove video view, from the watched position,
 * once the view model has the catalog's video.
 */
class PlayerActivity : BasePlayerActivity() {
    @Inject
    lateinit var stringResourceProvider: StringResourceProvider

    /** What Hilt's injector (ActivityInjector kind 0) sets besides the @Inject fields. */
    @JvmField
    var sourceAdapter: shared.SourceAdapter? = null

    @JvmField
    var sourceProvider: shared.SourceProvider? = null

    @JvmField
    var dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null

    val viewModel: VideoPlayerViewModel by viewModels()

    /** The media controls over the video (Brightcove's controller with the Compose controls). */
    lateinit var mediaController: MediaControlsController

    /** The IMA ads of the video, once ads are enabled for it (none is served). */
    var imaComponent: GoogleIMAComponent? = null

    /** The Cast session handling, for casting the video that plays here. */
    val castDelegate: CastDelegate by lazy { CastDelegate(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseVideoView = BaseVideoView(this)
        setContentView(baseVideoView)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val theme = intent.getSerializableExtra(KEY_ARG_THEME) as? Map<String, String>
        @Suppress("DEPRECATION")
        val media = intent.getParcelableExtra<Media>(KEY_ARG_MEDIA)
        // A live movie (the catalog's live assets) plays without time labels or seek bar, as the
        // first commit's media setup marks it; other assets are never live.
        val isLive = (media?.asset as? Movie)?.isLive ?: false
        // The view model drives this activity's video view (the captions): PlayerActionLambda 0.
        PlayerActionLambda(this, 0)()
        viewModel.playerState.update { it.copy(media = media, theme = PlayerTheme(theme.orEmpty()), isLive = isLive) }
        viewModel.applyMarkers()
        // The hide countdown ends by hiding views, so it runs on the main thread.
        mediaController = MediaControlsController(Dispatchers.Main, viewModel.playerState, baseVideoView)
        // The controls' back button: Back to the view model, and the player closes.
        mediaController.primaryListener = ControlsListener(PlayerActionCallback(viewModel::handleEvent, this, 1)::invoke)
        // The controls' settings button opens the first commit's settings sheet (PlayerOverlayContent's).
        // (The first commit's PlayerActionLambda 2: the video pauses, its controls hide and the sheet opens.)
        mediaController.extraListener = ControlsListener(PlayerActionLambda(this, 2)::invoke)
        baseVideoView.eventEmitter.on("didShowMediaControls", EventListener { viewModel.handleEvent(PlayerEvent.Controls(isVisible = true)) })
        baseVideoView.eventEmitter.on("didHideMediaControls", EventListener { viewModel.handleEvent(PlayerEvent.Controls(isVisible = false)) })
        // The player's events go to the view model (PlayerEventListener, by kind): the ad's, the
        // progress (skip intro, the next-episode countdown), buffering, the caption and audio tracks,
        // the end of the video, play / pause / seek and the player's errors.
        mapOf(
            "adStarted" to 0, "adBreakCompleted" to 2, "progress" to 3, "adBreakStarted" to 6, "bufferingStarted" to 7,
            "bufferingCompleted" to 8, "captionsLanguages" to 9, "completed" to 10, "audioTracks" to 11, "didPlay" to 15,
            "didPause" to 16, "didSeekTo" to 20, "error" to 22,
        ).forEach { (type, kind) -> baseVideoView.eventEmitter.on(type, PlayerEventListener(viewModel, kind)) }
        // The activity's own answers (PlayerEventListener2, by kind): the video's track info once the
        // player has its renditions, a free package's ad request when the ads ask for one, the screen
        // kept on while the video plays.
        mapOf("renditionChanged" to 0, "adsRequestForVideo" to 4, "didPause" to 5, "completed" to 5, "didPlay" to 6)
            .forEach { (type, kind) -> baseVideoView.eventEmitter.on(type, PlayerEventListener2(this, kind)) }
        // The activity follows the screen state while it lives, and the view model's pending events while in front.
        lifecycleScope.launch { CreatedLifecycleLauncher(this@PlayerActivity) }
        lifecycleScope.launch { ResumedLifecycleLauncher(this@PlayerActivity) }
        lifecycleScope.launch {
            viewModel.playbackState.filterNotNull().collect { video ->
                baseVideoView.add(video)
                seekToWatchedPosition()
                startPlayback()
            }
        }
        // The first commit's player screen over the video: its layout (buttons, loading ring) and its
        // overlay (the settings sheet, the error dialog, the ad's back button).
        playerLayout = ComposeView(this).also { baseVideoView.addView(it) }
        playerLayout.setContent { PlayerRootContent(this, 0)() }
        playerOverlay = ComposeView(this).also { baseVideoView.addView(it) }
        playerOverlay.setContent { PlayerRootContent(this, 1)() }
        // The view model follows the media (title, ad tag, cast link) and looks the video up.
        lifecycleScope.launch { viewModel.setupMedia(application as AppContext) }
    }

    /** The player screen's layout and overlay (PlayerRootContent 0 and 1). */
    lateinit var playerLayout: ComposeView
    lateinit var playerOverlay: ComposeView

    /** The video view, as the player screen's composables name it. */
    val playerView: BaseVideoView get() = baseVideoView

    /** The layout's download button: the quality picks of the settings sheet. */
    fun showDownloadQualitySelector() = viewModel.handleEvent(PlayerEvent.Settings(isVisible = true))

    /** Playback starts where the user stopped watching. */
    fun seekToWatchedPosition() {
        val watched = viewModel.playerState.value.media?.watchedPosition ?: 0L
        if (watched > 0) baseVideoView.seekTo(watched)
    }

    fun startPlayback() = baseVideoView.start()

    /** Back from an ad or an interruption: the video plays on. */
    fun resumePlayback() = baseVideoView.start()

    /** Pauses the video, and the player's analytics note it. */
    fun pauseWithTracking() {
        baseVideoView.pause()
        analyticsQueue().post(AnalyticsTrackAction(viewModel, 4))
    }

    /**
     * The player has the video's renditions: its id, name and duration go to the player's analytics,
     * and the renditions' heights ("720p") are the settings sheet's qualities.
     */
    fun publishTrackInfo() {
        val video = baseVideoView.currentVideo ?: return
        viewModel.analyticsParams["videoId"] = video.id
        viewModel.analyticsParams["videoName"] = video.name.orEmpty()
        viewModel.analyticsParams["duration"] = baseVideoView.durationLong.toString()
        val qualities = baseVideoView.videoDisplay.videoFormats.map { it.height }.distinct().map { TrackData("${it}p") }
        viewModel.playerState.update { it.copy(qualityTracks = qualities) }
    }

    /** The player's bandwidth samples go to the player's analytics (PlayerEventListener). */
    fun attachBandwidthListener() =
        baseVideoView.bandwidthMeter.addEventListener(Handler(Looper.getMainLooper()), PlayerEventListener(viewModel, 0))

    /** Google IMA, the ad service: its stand-in serves no ad, so the content plays. */
    val imaSdkFactory: ImaSdkFactory by lazy { ImaSdkFactory.getInstance() }

    /** The video's event bus, as the ad requests are answered on it. */
    val eventEmitter: EventEmitter get() = baseVideoView.eventEmitter

    /** The video's ads: the player asks for their requests (answered for free packages only). */
    fun enableAds() = eventEmitter.emit("adsRequestForVideo")

    /** A DRM stream: its Widevine license comes from the video's license URL (set by PlayerVideoListener). */
    fun configureWidevine() {
        baseVideoView.widevineLicenseUrl = baseVideoView.currentVideo?.properties?.get("defaultUrl") as? String
    }

    /** Closing the player (back, the error dialog, the end of the video) hands back where the user stopped watching. */
    override fun finish() {
        if (baseVideoView.currentVideo != null) {
            setResult(
                RESULT_OK,
                Intent().putExtra(KEY_RESULT_POSITION, baseVideoView.currentPositionLong).putExtra(KEY_RESULT_DURATION, baseVideoView.durationLong),
            )
        }
        super.finish()
    }

    companion object {
        const val KEY_ARG_MEDIA = "KEY_ARG_MEDIA"
        const val KEY_ARG_THEME = "KEY_ARG_THEME"
        const val KEY_RESULT_POSITION = "KEY_RESULT_POSITION"
        const val KEY_RESULT_DURATION = "KEY_RESULT_DURATION"
    }
}
