// ContinuationImpl (Kotlin-internal) is the frame type the compiled suspend functions below hand on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.ConnectionState
import app.events.IsAirPlayConnected
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.ChannelRepository
import app.navigation.PlaybackErrorType
import app.player.event.PlayerEvent
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.subscription.PackageType
import app1001.common.player.VideoState
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.google.gson.Gson
import connectivity.Disconnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.resume
import network.NetworkSourceProvider
import mobile.feature.player.brightcove.PlayerActivity
import playerui.AttachActivity
import playerui.LiveStreamError
import playerui.PlayerAction
import playerui.RefreshState
import playerui.ShowOverlay
import playerui.SubtitlesToggled
import playerui.PlaybackError
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The player screen's view model: looks the media up in the Brightcove catalog (PlayerVideoListener
 * takes the answer), holds the screen state and the video the player is to play, and the outcome
 * when playback cannot start.
 */
class VideoPlayerViewModel(
    private val catalog: Catalog,
    private val sourceProvider: NetworkSourceProvider,
    private val applicationConfiguration: ApplicationConfigurationProvider,
    /** The installed app: the ad tag's app version. */
    val appInfo: AppInfo,
    /** The device: the ad tag's user agent, brand and id. */
    val deviceInfo: DeviceInfo,
    /** The catalog's shows: an episode without a title of its own takes its show's. */
    val showRepository: ChannelRepository,
) : ViewModel() {

    /** The screen state, as the ad tag reads the media, the ISP and the IP address. */
    val uiState: StateFlow<PlayerViewState> get() = playerState

    /** The package the media requires, for the ad tag's package and subscription macros. */
    val packageTypeState = MutableStateFlow<PackageType>(PackageType.Free)

    /** The application configuration in effect. */
    val appConfiguration: ApplicationConfiguration get() = applicationConfiguration()

    /** The configuration's ad tag (VAST) template, with macros such as {cb} and {CONTENT_ID}. */
    val adTagTemplate: String get() = appConfiguration.googleImaCustomVast

    @JvmField
    val playerState = MutableStateFlow(PlayerViewState())

    /** The video ready for the player, once the catalog (and, for DRM streams, the license) answered. */
    val playbackState = MutableStateFlow<Video?>(null)

    fun stateHolder(): StateFlow<PlayerViewState> = playerState

    /** The screen state as the player screen's composables read it (PlayerRootContent). */
    val state: StateFlow<PlayerViewState> get() = playerState

    /** What the video itself is doing (buffering), as the player layout reads it. */
    val trackState = MutableStateFlow(VideoState())

    /** What the view model asks the player screen to do (PlayerEventCollector hands it to PlayerEventHandler). */
    val events = MutableSharedFlow<PlayerEvent>()

    /** The player screen's events, under the name its composables send them by. */
    fun processEvent(event: PlayerEvent) = handleEvent(event)

    /** The screen state under the name the first commit's player jobs write it by. */
    val uiStateFlow: MutableStateFlow<PlayerViewState> get() = playerState

    /** The screen state under the names the player's event listeners write and read it by. */
    val _playerState: MutableStateFlow<PlayerViewState> get() = playerState

    fun playerStateHolder(): StateFlow<PlayerViewState> = playerState

    /** The latest bandwidth sample (elapsed ms, bitrate) and player event, for the player's analytics. */
    val analyticsParams = mutableMapOf<String, String>()

    /** How long skip intro shows from the intro's start (ms): the configuration's seconds. */
    val skipIntroDisplayIntervalMs: Long get() = appConfiguration.skipIntroDisplayInterval * 1_000L

    /** How long the next-episode countdown runs from the credits' start (ms): the configuration's seconds. */
    val skipNextCountdownMs: Long get() = appConfiguration.skipNextEpisodeCountdownTimer * 1_000L

    /** The pending next-episode countdown (NextMediaUpdateAction), if one runs. */
    var contentJob: Job? = null

    /** Where the next-episode countdown runs. */
    val uiScope: CoroutineScope get() = viewModelScope

    /** The link to a cast receiver; connected, the player's failures count as the receiver's. */
    val connectionState = MutableStateFlow<ConnectionState>(app.connection.Disconnected)

    /** What the player activity is to do next, while it is in front (PlayerActivityCollector). */
    val pendingEventState = MutableStateFlow<Any?>(null)

    fun emitEvent(event: Any) {
        pendingEventState.value = event
    }

    /** The video goes to a receiver: the local controls and the settings sheet close. */
    fun handleEvent(event: IsAirPlayConnected) {
        playerState.update { it.copy(mediaControlVisibility = false, showTrackSelectorDialog = false) }
    }

    /** The media is set: the state takes the device's language, and the caller's public address is looked up for the ad tag. */
    fun onReady() {
        viewModelScope.launch { runWithResult() }
        viewModelScope.launch(Dispatchers.IO) { safeRun() }
    }

    /** The public address lookup for the ad tag; a failure is only logged (StateContinuationG). */
    suspend fun safeRun(): Any? = suspendCoroutineUninterceptedOrReturn { safeRun(this, it) }

    /** The device's language into the screen state, with what the write gives back (StateContinuationM). */
    suspend fun runWithResult(): Any? = suspendCoroutineUninterceptedOrReturn { runWithResult(this, it) }

    /** The media [videoId] looked up in the catalog and the answer handed to PlayerVideoListener (StateStoreContinuation). */
    suspend fun requestVideoById(videoId: String): Any? = suspendCoroutineUninterceptedOrReturn { requestVideoById(this, videoId, it) }

    /** The player's asset lookup (AssetCleanupTask): the catalog's video for the asset [id]. */
    suspend fun loadAsset(id: String) {
        requestVideoById(id)
    }

    /** The catalog's answer for [videoId]: the video (null when it has none) or the catalog's errors. */
    private suspend fun findVideo(videoId: String): Any? {
        playerState.update { it.copy(networkAvailable = sourceProvider.currentStatus(sourceProvider.context) != Disconnected) }
        val deliveryRuleId = applicationConfiguration().deliveryRuleId
        val config = HttpRequestConfig.Builder().apply {
            if (deliveryRuleId.isNotEmpty()) addQueryParameter("config_id", deliveryRuleId)
        }.build()
        return suspendCancellableCoroutine { answer ->
            catalog.findVideoByID(videoId, config, object : VideoListener() {
                override fun onVideo(video: Video?) = answer.resume(video)
                override fun onError(errors: List<CatalogError>) = answer.resume(errors)
            })
        }
    }

    /** A play, pause or seek of the video: noted for the player's analytics. */
    fun onPlaybackEvent(event: Event) {
        analyticsParams["event"] = event.type
    }

    /** The video ended with nothing to play next: the player closes. */
    fun onPlaybackCompleted(state: PlaybackErrorType) {
        viewModelScope.launch { events.emit(PlayerEvent.Back()) }
    }

    /** The next episode: the countdown ends, its intro and credits markers apply and it is looked up. */
    fun playNext() {
        contentJob = null
        val next = playerState.value.media?.next() ?: return
        playerState.update { it.copy(media = next, skipIntroButtonVisibility = false, nextEpisodeCounterVisibility = false) }
        applyMarkers()
        loadPlaybackData()
    }

    /**
     * The media's intro and credits markers (its cue points "intro_start", "intro_end" and "credits",
     * times in seconds) into the screen state, where the progress events look for them; a marker
     * the media lacks lies far before any position, so its window never opens.
     */
    fun applyMarkers() {
        val cuePoints = playerState.value.media?.asset?.cuePoints.orEmpty()
        fun marker(name: String) = cuePoints.firstOrNull { it.name.equals(name, ignoreCase = true) }?.time?.times(1_000L) ?: (Long.MIN_VALUE / 2)
        playerState.update {
            it.copy(introStartTimeMs = marker("intro_start"), introEndTimeMs = marker("intro_end"), creditStartTimeMs = marker("credits"))
        }
    }

    /**
     * Looks the current media up by id, with the configured delivery rule; the connection is noted
     * first, as a failed lookup reads it.
     */
    fun loadPlaybackData() {
        val media = playerState.value.media ?: return
        viewModelScope.launch { AssetCleanupTask(this@VideoPlayerViewModel, media.asset).run(this) }
    }

    /** What the player's controls send. */
    fun handleEvent(event: PlayerEvent) {
        when (event) {
            // Dismissing the controls also closes the settings sheet over them.
            is PlayerEvent.Controls -> playerState.update {
                it.copy(mediaControlVisibility = event.isVisible, showTrackSelectorDialog = it.showTrackSelectorDialog && event.isVisible)
            }
            is PlayerEvent.Settings -> playerState.update { it.copy(showTrackSelectorDialog = event.isVisible) }
            // The error dialog's Retry: the dialog closes and the video is looked up again.
            is PlayerEvent.Retry -> {
                playerState.update { it.copy(showVideoErrorDialog = false, isError = false) }
                loadPlaybackData()
            }
            // Sent as the error dialog is dismissed and the player closes.
            is PlayerEvent.Back -> playerState.update { it.copy(showVideoErrorDialog = false) }
            // A pick in the settings sheet: the caption or the quality, by its index; the sheet closes.
            is PlayerEvent.SettingsSelected -> playerState.update {
                it.copy(
                    selectedSubtitleTrackIndex = event.caption ?: it.selectedSubtitleTrackIndex,
                    selectedVideoQualityIndex = event.quality ?: it.selectedVideoQualityIndex,
                    selectedAudioTrackIndex = event.audio ?: it.selectedAudioTrackIndex,
                    showTrackSelectorDialog = false,
                )
            }
        }
    }

    /** The activity whose video view takes the caption choice (AttachActivity). */
    var attachedActivity: PlayerActivity?
        get() = attachedActivityRef?.get()
        set(value) {
            attachedActivityRef = value?.let { WeakReference(it) }
        }

    private var attachedActivityRef: WeakReference<PlayerActivity>? = null

    /** What the player activity asks. */
    fun handleAction(action: PlayerAction) {
        when (action) {
            is AttachActivity -> attachedActivity = action.activity
            is ShowOverlay -> playerState.update { it.copy(showTrackSelectorDialog = action.isVisible) }
            is RefreshState -> playerState.update { it.copy(networkAvailable = sourceProvider.currentStatus(sourceProvider.context) != Disconnected) }
            is SubtitlesToggled -> {
                val index = if (action.isOn && playerState.value.subtitleTracks.isNotEmpty()) 0 else -1
                attachedActivity?.baseVideoView?.setClosedCaptioningEnabled(index >= 0)
                playerState.update { it.copy(selectedSubtitleTrackIndex = index) }
            }
        }
    }

    /** Playback cannot go on: the screen shows the error dialog for [state]. */
    fun updateNavigation(state: PlaybackErrorType) {
        playerState.update { it.copy(videoState = state, isError = true, showVideoErrorDialog = true) }
    }

    /** The catalog video as the player takes it: its sources, and the license URL set on it for DRM streams. */
    fun buildPlayableVideo(video: Video): Video = video.apply {
        playerState.value.licenseUrl.takeIf { it.isNotEmpty() }?.let { properties["defaultUrl"] = it }
    }

    /** Where a DRM stream's license comes from. */
    val licenseUseCase = LicenseUseCase()

    /** The video ready for the player, under the name the DRM job writes it by. */
    val playbackStatus: MutableStateFlow<Video?> get() = playbackState

    fun buildPlaybackStatus(video: Video): Video = buildPlayableVideo(video)

    /** The DRM job's failure: the error dialog. */
    fun setPlaybackStatus(state: PlaybackErrorType) = updateNavigation(state)

    /**
     * A DRM (MPEG-DASH) stream: its license and the manifest's default_KID (LoadStreamDetailsJob);
     * without them, playback cannot start.
     */
    suspend fun loadStreamDetails(details: StreamDetails, isLive: Boolean, video: Video) =
        LoadStreamDetailsJob(this, details, isLive, video).run()

    companion object {
        /** One Gson for the stream details the catalog's custom fields carry as JSON. */
        @JvmField
        val sharedLazy: Lazy<Gson> = lazy { Gson() }

        /**
         * The compiled form of safeRun: the public address lookup (PublicIpFetcher), a failure
         * logged and dropped. [continuation] is the caller's, or this function's own frame on resume.
         */
        @JvmStatic
        fun safeRun(viewModel: VideoPlayerViewModel, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is StateContinuationG && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                StateContinuationG(viewModel, continuation as ContinuationImpl)
            }
            try {
                when (frame.label) {
                    0 -> {
                        frame.label = 1
                        val fetched = PublicIpFetcher(viewModel)::fetch.startCoroutineUninterceptedOrReturn(frame)
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> K2.a_2.L(frame.result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            } catch (e: Throwable) {
                Timber.d(e)
            }
            return Unit
        }

        /** The compiled form of runWithResult: the language write (StateUpdater), returning what it gives. */
        @JvmStatic
        fun runWithResult(viewModel: VideoPlayerViewModel, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is StateContinuationM && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                StateContinuationM(viewModel, continuation as ContinuationImpl)
            }
            return when (frame.label) {
                0 -> {
                    frame.label = 1
                    @Suppress("UNCHECKED_CAST")
                    val writeLocale = StateUpdater(viewModel, null) as suspend (Any?) -> Any?
                    writeLocale.startCoroutineUninterceptedOrReturn(Locale.getDefault().language, frame)
                }
                1 -> frame.result.also { K2.a_2.L(it) }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * The compiled form of requestVideoById: the catalog's answer for [videoId] (the view model and
         * the id kept in the frame across the wait) handed to PlayerVideoListener, and returned.
         */
        @JvmStatic
        fun requestVideoById(viewModel: VideoPlayerViewModel, videoId: String?, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is StateStoreContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                StateStoreContinuation(viewModel, continuation as ContinuationImpl)
            }
            val answer = when (frame.label) {
                0 -> {
                    frame.playerViewModel = viewModel
                    frame.videoId = videoId
                    frame.label = 1
                    val found = (suspend { viewModel.findVideo(videoId!!) }).startCoroutineUninterceptedOrReturn(frame)
                    if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    found
                }
                1 -> frame.result.also { K2.a_2.L(it) }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val model = frame.playerViewModel!!
            Timber.tag("brightcove").d("catalog answered for %s", frame.videoId)
            val listener = PlayerVideoListener(model, model.sourceProvider)
            @Suppress("UNCHECKED_CAST")
            if (answer is List<*>) listener.onError(answer as List<CatalogError>) else listener.onVideo(answer as Video?)
            return answer
        }
    }
}
