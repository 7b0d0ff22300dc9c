/*
 * Records the app's screens as replay events and hands them to an upload pipeline. Curtains
 * reports root windows, and each decor view gets pre-draw and global-layout listeners plus a touch
 * interceptor; every change goes through the debouncer to captureSnapshot. captureSnapshot walks
 * each window's view tree on the calling thread within a time budget, then passes the tree to a
 * single-thread background executor. There, processSnapshot emits either a full snapshot (meta
 * plus full-snapshot events) or an incremental mutation diff against the previous tree, and each
 * event becomes a WRITE command on the pipeline channel. Recording is gated by shouldRecord, which
 * checks start state, memory, remote config, opt-out, session id and sampling; start and stop
 * serialize on startMutex, and shutdown tears down the pipeline, executor and scope.
 */
package com.amplitude.android.sessionreplay

import kotlinx.coroutines.SupervisorJob
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import com.amplitude.android.sessionreplay.config.SamplingConfig
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import com.google.gson.Gson
import diff.TreeDiff
import errors.SnapshotException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger
import loggers.ConsoleLogger
import replay.AddedNode
import replay.AttributeMutation
import replay.BandwidthThrottler
import replay.Debouncer
import app.replay.ElementNode
import replay.ImageWireframe
import replay.MemoryState
import replay.MutationData
import replay.NodeIds
import replay.Packer
import replay.PendingView
import replay.PipelineAction
import replay.PipelineCommand
import replay.RREvent
import replay.RemovedNode
import app.replay.ReplayEvent
import replay.ReplayState
import replay.Sampler
import replay.SessionReplayDispatchers
import replay.SessionReplayLogger
import replay.SessionReplayServer
import replay.Snapshot
import replay.SnapshotNode
import replay.SnapshotProfiler
import replay.Storage
import replay.TextNode
import app.replay.ReplayTouchInterceptor
import curtains.Curtains
import curtains.OnRootViewsChangedListener
import curtains.TouchEventInterceptor
import curtains.onDecorViewReady
import curtains.phoneWindow
import curtains.touchEventInterceptors
import curtains.windowAttachCount
import replay.Transformer
import replay.UnmeteredConnectivityChecker
import replay.UnmeteredNetworkCallback
import replay.UnmeteredNetworkListener
import replay.UploadPipeline
import replay.ViewCache
import replay.ViewListeners
import app.replay.ViewNode
import replay.ViewStats
import replay.WebViewManager
import server.ServerZone
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

/**
 * This class configures the Session Replay SDK. If [autoStart] is false,
 * the developer is responsible for both calling [start] after initializing [SessionReplay] class
 * and calling [shutdown] to free up resources.
 *
 * @param apiKey the Amplitude API Key.
 * @param context the Android application context.
 * @param deviceId the deviceId to tag the session replay event with.
 * @param sessionId the sessionId to tag the session replay event with.
 * @param optOut if true, will stop capturing events.
 * @param sampleRate the rate to use for session replay sessions.
 * @param enableRemoteConfig fetch remote session replay configurations
 * @param logger instance implementing the [Logger] interface.
 * @param serverZone zone used to pick the server urls.
 * @param serverUrl overrides the url replays are sent to.
 * @param bandwidthLimitBytes a limit to the bandwidth in bytes.
 * @param storageLimitMB a limit to the max amount of storage in MB.
 * @param internalOptions internal configurations.
 * @param privacyConfig overrides the behaviour for masking specific types of views or sensitive inputs.
 * @param library string representing the library, being session-replay-android, concatenated with the version
 * @param autoStart determines whether the developer is responsible for triggering the sdk start.
 */
class SessionReplay constructor(
    internal val apiKey: String,
    internal val context: Context,
    deviceId: String,
    sessionId: Long,
    var optOut: Boolean = false,
    var sampleRate: Number = 0.0,
    logger: Logger? = ConsoleLogger(),
    enableRemoteConfig: Boolean = true,
    var serverZone: ServerZone = ServerZone.US,
    serverUrl: String? = null,
    bandwidthLimitBytes: Int? = null,
    storageLimitMB: Int? = null,
    internal val internalOptions: InternalOptions = InternalOptions(),
    privacyConfig: PrivacyConfig = PrivacyConfig(),
    internal val library: String = "$Library/$Version",
    private val autoStart: Boolean = true,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2, CoroutineScope {
    /**
     * Changing deviceId only recomputes sessionReplayId ("deviceId/sessionId"), so
     * getSessionReplayProperties reports the new id from then on.
     */
    var deviceId: String = deviceId
        set(value) {
            field = value
            sessionReplayId = getSessionReplayId()
        }

    var sessionId: Long = sessionId
        set(value) {
            if (value == field) {
                return
            }
            // This is the only place low memory mode can be left; onTrimMemory can only enter it.
            // When the memory state is UNKNOWN, checkMemory keeps the current mode.
            if (this.lowMemoryMode) {
                checkMemory()
                if (!lowMemoryMode) {
                    sessionReplayLogger.info { "Exiting low memory mode." }
                }
            }
            this.configManager.fetchRemoteConfig(
                this.context,
                library,
                this::onConfigChangedHandler,
            )
            // storageCleanup only launches a coroutine, so the cleanup may run before or after the
            // field below changes.
            storageCleanup()
            field = value
            this.sessionReplayId = getSessionReplayId()
            sessionReplayDispatchers.launch {
                storage.onSessionChanged(this@SessionReplay.sessionId)
            }
        }

    private var logger: Logger? = logger

    private var serverUrl: String? = serverUrl

    /**
     * Written inside startMutex on the main dispatcher; shouldRecord reads it without taking the
     * lock.
     */
    internal var isStarted = false
    private var lowMemoryMode: Boolean = false
    private lateinit var unmeteredConnectivityChecker: UnmeteredConnectivityChecker
    private lateinit var unmeteredNetworkListener: UnmeteredNetworkListener
    private val sessionReplayDispatchers = SessionReplayDispatchers()
    /**
     * A null value falls back to 10_000_000 bytes. It is read once, when bandwidthThrottler is
     * built below.
     */
    private var bandwidthLimitBytes: Int = (bandwidthLimitBytes ?: 10_000_000)
    /**
     * Example: storageLimitMB = 50 gives 50_000_000, which is below the 94_371_840 floor, so the
     * floor wins; null gives 100_000_000. Multiplying by the Long 1_000_000L keeps the product in
     * Long, so large MB values cannot overflow Int.
     */
    internal var storageLimitBytes: Long = maxOf(94_371_840L, (storageLimitMB ?: 100) * 1_000_000L)
    /**
     * Overwritten by the remote samplingConfig.captureEnabled. When false, flush does nothing and
     * shouldRecord returns false.
     */
    internal var captureEnabled: Boolean = true
    /**
     * Holds the ids of images whose CSS has already been emitted. fullSnapshot clears it, so every
     * full snapshot re-emits all image CSS and incremental snapshots add CSS only for new ids. It
     * is touched only from processSnapshot on backgroundProcessor.
     */
    private var existingImageIdentifiers: MutableList<String> = mutableListOf()
    private var sessionReplayId = getSessionReplayId()
    internal val sessionReplayLogger = SessionReplayLogger(this.logger)
    private val debouncer: Debouncer = Debouncer(this, sessionReplayLogger)
    private val viewCache =
        ViewCache(
            privacyConfig,
            sessionReplayLogger,
        )
    /**
     * A single thread, so snapshot processing, cache evictions and flush requests run one at a
     * time in submission order. It is created on first use; after shutdown, any submit throws
     * RejectedExecutionException.
     */
    val backgroundProcessor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }
    /**
     * Web content events come back through storeEventsForSessionInBackgroundQueue, so they pass
     * the same shouldRecord gate and the same executor as view snapshots.
     */
    private val webViewManager =
        WebViewManager(
            this::storeEventsForSessionInBackgroundQueue,
            sessionReplayLogger,
            context,
        )
    internal val gson = Gson()
    internal val prettyGson =
        Gson()
            .newBuilder()
            .setPrettyPrinting()
            .create()
    internal val replayState: ReplayState = ReplayState()
    internal val snapshotSequence: AtomicLong = AtomicLong()
    private val snapshot = Snapshot(sessionReplayLogger, viewCache, webViewManager)
    private val packer = Packer()
    /**
     * Chosen once at construction. With internalOptions.pack the packer serializes events;
     * otherwise they become plain Gson JSON.
     */
    internal val packFn: (RREvent) -> String =
        if (internalOptions.pack) packer::pack else this::eventToJson
    /**
     * Replaced by onConfigChangedHandler whenever a remote config carries a sample rate.
     */
    internal var sampler: Sampler = Sampler(sampleRate)
    private val transformer = Transformer()
    internal val storage: Storage = Storage(this, context, sessionReplayLogger)
    internal val bandwidthThrottler: BandwidthThrottler =
        BandwidthThrottler(
            this.bandwidthLimitBytes,
            this.storage,
            sessionReplayLogger,
        )
    /**
     * Consumes WRITE and FLUSH commands from its eventChannel. bootstrap starts its command loop
     * and the upload of stored events.
     */
    private val uploadPipeline: UploadPipeline =
        UploadPipeline(
            this,
            storage,
            sessionReplayDispatchers,
            sessionReplayLogger,
            bandwidthThrottler,
        )

    // For uploads
    internal val sessionReplayServer: SessionReplayServer = SessionReplayServer(sessionReplayLogger)
    /**
     * Built with the serverZone value at construction; later assignments to serverZone do not
     * reach this instance.
     */
    private val remoteConfigServer: RemoteConfigServer = RemoteConfigServer(serverZone, sessionReplayLogger)
    /**
     * Seeded with local defaults: the given privacy config, capture enabled, and the constructor
     * sample rate. Fetched configs are delivered to onConfigChangedHandler as an old/new pair.
     */
    private val configManager: ConfigManager =
        ConfigManager(
            apiKey,
            optOut,
            enableRemoteConfig,
            SessionReplayConfig(
                privacyConfig = privacyConfig,
                samplingConfig =
                    SamplingConfig(
                        captureEnabled = true,
                        sampleRate = sampleRate.toDouble(),
                    ),
            ),
            remoteConfigServer,
            storage,
            sessionReplayDispatchers,
            sessionReplayLogger,
        )
    /**
     * The cast requires context to be the Application itself; any other Context throws
     * ClassCastException at construction. The reference is weak, so the register and unregister
     * calls below are skipped once get() returns null.
     */
    private val application = WeakReference(context as Application)
    /**
     * Curtains calls this for every root view added or removed. It is registered in
     * attachAllListeners and removed in detachAllListeners.
     */
    private val onRootViewsChangedListener =
        OnRootViewsChangedListener { view, added ->
            if (added) {
                rootViewAdded(view)
            } else {
                rootViewRemoved(view)
            }
        }
    private val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    /**
     * Serializes start and stop so their attach and detach work never interleave.
     */
    internal val startMutex = Mutex()
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings; cancel() in
     * shutdown cancels every child at once.
     */
    private val scopeJob = SupervisorJob()

    companion object {
        const val DEBOUNCER_DELAY_MS = 100L
        const val Library: String = "session-replay-android"
        const val SR_ROOT: String = "sr_root"
        const val Version: String = "0.20.3"

        // block, mask and unmask each overwrite the view's tag, so any earlier tag is lost and
        // only the last of these calls on a view counts.
        fun block(view: View) {
            view.tag = "amp-block"
        }

        fun mask(view: View) {
            view.tag = "amp-mask"
        }

        fun unmask(view: View) {
            view.tag = "amp-unmask"
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. Every stored property is
     * declared above this block, and those below are getters only, so bootstrap can use any field.
     */
    init {
        warmUpReflectionUtils()
        bootstrap()
    }

    /**
     * Only enqueues a FLUSH command through the background executor, so it is ordered after all
     * snapshot work already submitted there.
     */
    fun flush() {
        if (!optOut && captureEnabled) {
            backgroundProcessor.submit {
                uploadReplayEvents()
            }
        }
    }

    fun start() {
        // Main.immediate runs the body synchronously when already on the main thread. A second
        // start finds isStarted set and attaches nothing.
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                if (isStarted) return@withLock
                isStarted = true
                attachAllListeners()
            }
        }
    }

    fun stop() {
        // There is no isStarted check, so stop on a stopped instance simply runs the detach steps
        // again.
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                detachAllListeners()
                isStarted = false
            }
        }
    }

    /**
     * attachNetworkListener must run before start, because startNetworkListener reads the lateinit
     * unmeteredNetworkListener. isRunning is set before processCommands is launched, so the loop
     * starts in the running state.
     */
    private fun bootstrap() {
        this.sessionReplayId = getSessionReplayId()
        attachNetworkListener()
        this.configManager.fetchRemoteConfig(context, library, this::onConfigChangedHandler)
        sessionReplayDispatchers.launch {
            storage.loadPendingSessions()
        }

        // start the upload pipeline
        val uploadPipeline = this.uploadPipeline
        uploadPipeline.isRunning = true
        val dispatchers = uploadPipeline.dispatchers
        dispatchers.launch {
            uploadPipeline.processCommands()
        }
        dispatchers.scope.launch(dispatchers.context) {
            uploadPipeline.uploadStoredEvents()
        }

        if (autoStart) {
            start()
        }
    }

    /**
     * Unlike stop, this runs synchronously on the caller's thread, without the mutex. After the
     * channel is cancelled, storeEventsForSession's trySend calls fail without throwing. cancel()
     * cancels this scope, so start or stop coroutines that have not run yet are cancelled.
     * isStarted is not reset.
     */
    fun shutdown() {
        sessionReplayLogger.logger?.debug("shutdown")
        detachAllListeners()
        val uploadPipeline = this.uploadPipeline
        uploadPipeline.uploadJob.cancel(null)
        uploadPipeline.eventChannel.cancel(null)
        uploadPipeline.isRunning = false
        backgroundProcessor.shutdown()
        cancel()
    }

    fun getLogger(): Logger? {
        return this.logger
    }

    fun setLogger(logger: Logger?) {
        this.logger = logger
    }

    /**
     * An explicit serverUrl always wins. Otherwise EU selects the EU endpoint and any other zone
     * selects the default one.
     */
    fun getServerUrl(serverZone: ServerZone): String {
        serverUrl?.let { return serverUrl as String }

        return if (serverZone == ServerZone.EU) {
            "https://api-sr.eu.amplitude.com/sessions/v2/track"
        } else {
            "https://api-sr.amplitude.com/sessions/v2/track"
        }
    }

    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    /**
     * Returns an empty map whenever shouldRecord is false; each call also produces shouldRecord's
     * debug log.
     */
    fun getSessionReplayProperties(): Map<String, Any> {
        return buildMap {
            if (shouldRecord()) {
                put("[Amplitude] Session Replay ID", sessionReplayId)
            }
        }
    }

    /**
     * Fields that are null in newConfig leave the current values unchanged.
     */
    fun onConfigChangedHandler(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig,
    ) {
        newConfig.privacyConfig?.let { privacyConfig ->
            if (oldConfig.privacyConfig?.maskLevel != privacyConfig.maskLevel) {
                backgroundProcessor.submit {
                    viewCache.privacyConfig = privacyConfig
                    viewCache.cache.evictAll()
                }
            }
        }
        newConfig.samplingConfig?.let {
            it.sampleRate?.let {
                sampleRate = it
                // A new Sampler is built, so the next shouldRecord call uses the new rate.
                sampler = Sampler(it)
            }
            it.captureEnabled?.let { captureEnabled = it }
        }
    }

    /**
     * Checks run in order and the first failure returns false. Example: sessionId 0 with optOut
     * true returns false silently; the same id with optOut false logs an error. The sampler is
     * consulted only after every other check passes.
     */
    fun shouldRecord(): Boolean {
        if (!isStarted) {
            sessionReplayLogger.debug { "SessionReplayPlugin has not been started. Ignoring." }
            return false
        }
        if (lowMemoryMode) {
            sessionReplayLogger.debug { "Low memory mode is on. Ignoring." }
            return false
        }
        if (!captureEnabled) {
            sessionReplayLogger.debug { "Capture turned off via config. Ignoring." }
            return false
        }
        if (optOut) {
            if (isSessionIdValid()) {
                sessionReplayLogger.debug { "Session tracking is opted out. Ignoring." }
            }
            return false
        }
        if (!isSessionIdValid()) {
            sessionReplayLogger.error { "Invalid session id. Ignoring." }
            return false
        }

        val sampled = sampler.shouldSample(sessionId)
        if (!sampled) {
            sessionReplayLogger.debug { "Session $sessionId was sampled out. Ignoring." }
        }
        return sampled
    }

    /**
     * The network is treated as metered unless shown otherwise: when canCheck is false, there is
     * no active network, or the check throws, isUnmetered stays false. A service that is not a
     * ConnectivityManager counts as unmetered. The listener is created here but registered only in
     * startNetworkListener.
     */
    private fun attachNetworkListener() {
        val checker = UnmeteredConnectivityChecker(context, sessionReplayLogger)
        this.unmeteredConnectivityChecker = checker
        var isUnmetered = false
        if (checker.canCheck) {
            try {
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (systemService is ConnectivityManager) {
                    val activeNetwork = systemService.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities = systemService.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null) {
                            isUnmetered =
                                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        }
                    }
                } else {
                    sessionReplayLogger.log(
                        "Service is not an instance of ConnectivityManager. Offline mode is not supported",
                    )
                    isUnmetered = true
                }
            } catch (e: Throwable) {
                sessionReplayLogger.warn("Error checking network connectivity: " + e.message)
                sessionReplayLogger.warn(e.stackTraceToString())
            }
        }
        bandwidthThrottler.isMetered = !isUnmetered
        val listener = UnmeteredNetworkListener(this.context, this.sessionReplayLogger)
        this.unmeteredNetworkListener = listener
        listener.onNetworkChanged = { unmetered ->
            bandwidthThrottler.isMetered = !unmetered
        }
    }

    private fun startNetworkListener() {
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager =
                listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request =
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .build()
            // The callback is stored on the listener so stopNetworkListener can later unregister
            // the same instance. The request matches only NOT_METERED networks.
            val callback = UnmeteredNetworkCallback(listener, 0)
            listener.networkCallback = callback
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Throwable) {
            listener.logger.warn("Error starting network listener: " + e.message)
        }
    }

    private fun stopNetworkListener() {
        if (::unmeteredNetworkListener.isInitialized) {
            val listener = unmeteredNetworkListener
            try {
                val connectivityManager =
                    listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // networkCallback is not cleared after unregistering, so a second stop tries again
                // and ends in the catch blocks below.
                listener.networkCallback?.let {
                    connectivityManager.unregisterNetworkCallback(it)
                }
            } catch (e: IllegalArgumentException) {
                // the callback was not registered
            } catch (e: IllegalStateException) {
                // the callback was not registered
            } catch (e: Throwable) {
                listener.logger.warn("Error stopping network listener: " + e.message)
            }
        }
    }

    /**
     * The getter builds a new ReplayTouchInterceptor on every read. attachToView reads it once, so
     * the instance stored in ViewListeners is the one added to the window.
     */
    private val onTouchEventListener: TouchEventInterceptor
        get() = ReplayTouchInterceptor(this)

    fun attachAllListeners() {
        // Everything runs inside runCatching, so a failure partway leaves the earlier steps in
        // place; the error is tracked and logged.
        runCatching {
            startNetworkListener()
            val rootViewsSpy = Curtains
            rootViewsSpy.onRootViewsChangedListeners.add(onRootViewsChangedListener)
            // toList copies the current root views before replaying them, so root views added
            // during iteration do not disturb the loop.
            rootViewsSpy.rootViews.toList().forEach { rootViewAdded(it as View) }
            application.get()?.registerActivityLifecycleCallbacks(this)
            application.get()?.registerComponentCallbacks(this)
        }.onFailure {
            Diagnostics.trackError(it, "startup")
            sessionReplayLogger.error { "startup error: $it" }
        }
    }

    fun detachAllListeners() {
        // Unregistering the component callbacks also stops onTrimMemory, so low memory mode cannot
        // be entered while stopped.
        runCatching {
            stopNetworkListener()
            val rootViewsSpy = Curtains
            rootViewsSpy.onRootViewsChangedListeners.remove(onRootViewsChangedListener)
            for (view in replayState.attachedViews) {
                replayState.detach(view)
            }
            application.get()?.unregisterComponentCallbacks(this)
            application.get()?.unregisterActivityLifecycleCallbacks(this)
        }.onFailure {
            Diagnostics.trackError(it, "detach all listeners")
        }
    }

    private fun rootViewAdded(view: View) {
        // Roots without a phone window are ignored. A windowAttachCount of 0 means the view has
        // not been attached yet, so attaching may have to wait for the decor view through
        // onDecorViewReady. An already attached view is hooked only if its decor view exists now.
        val window = view.phoneWindow ?: return
        val viewRefCount = view.windowAttachCount
        if (viewRefCount == 0) {
            val attachToCurrentWindow: (View) -> Unit = { decorView ->
                attachToView(decorView, window)
            }
            val peekDecorView = window.peekDecorView()
            if (peekDecorView != null) {
                attachToCurrentWindow(peekDecorView)
            } else {
                // wait until the window has a decor view
                window.onDecorViewReady(attachToCurrentWindow)
            }
        } else {
            window.peekDecorView()?.let {
                attachToView(it, window)
            }
        }
    }

    private fun rootViewRemoved(view: View) {
        val window = view.phoneWindow ?: return
        window.peekDecorView()?.let {
            detachFromView(it)
        }
    }

    /**
     * Safe to call repeatedly for one decor view: listeners are registered only when viewListeners
     * has no entry for it, and the fresh listeners built on a repeat call are discarded.
     */
    fun attachToView(
        decorView: View,
        window: Window,
    ) {
        sessionReplayLogger.debug { "Attaching to view $decorView" }
        val preDrawListener = ViewTreeObserver.OnPreDrawListener { onViewUpdatedHandler() }
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onViewUpdatedHandler() }
        val touchEventListener = onTouchEventListener
        val listeners = ViewListeners(preDrawListener, globalLayoutListener, touchEventListener, window)
        val attachedViews = replayState.attachedViews
        if (!attachedViews.contains(decorView)) {
            attachedViews.add(decorView)
        }
        val viewListeners = replayState.viewListeners
        if (!viewListeners.containsKey(decorView)) {
            viewListeners[decorView] = listeners
            decorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            window.touchEventInterceptors.add(touchEventListener)
        }
    }

    private fun detachFromView(decorView: View) {
        sessionReplayLogger.debug { "Detaching from view $decorView" }
        replayState.detach(decorView)
    }

    /**
     * Returning true lets the draw proceed; for an OnPreDrawListener, false would cancel the
     * current draw pass.
     */
    private fun onViewUpdatedHandler(): Boolean {
        submitSnapshot()
        return true
    }

    /**
     * Any failing root drops the whole capture and schedules another one. Example: with two
     * windows, if the second needs more than 10ms, nothing is stored for this frame and
     * submitSnapshot retries after the debounce.
     */
    fun captureSnapshot() {
        if (!shouldRecord()) return

        val timestampEpochMillis = System.currentTimeMillis()
        val screenSize = getScreenDimensions()

        // Views that are no longer attached to a window are skipped here but stay in
        // attachedViews.
        val roots = this.replayState.attachedViews.filter { view -> view.isAttachedToWindow }
        val captureTasks: List<Result<ViewNode>> =
            roots.map { view ->
                val queue = ArrayDeque<PendingView>()
                // The 10ms budget is per root, so one capture can take about 10ms for each
                // attached window.
                val startMillis = System.currentTimeMillis()
                try {
                    var rootNode: ViewNode? = null
                    queue.addLast(PendingView(view, null))
                    // walk the view tree for at most 10ms
                    while (queue.isNotEmpty() && System.currentTimeMillis() - startMillis < 10L) {
                        val node = snapshot.processNext(queue)
                        // The queue starts with only the root view, so the first node processed is
                        // the tree's root.
                        if (rootNode == null) {
                            rootNode = node
                        }
                    }
                    if (queue.isNotEmpty() || rootNode == null) {
                        Result.failure(
                            SnapshotException(
                                if (queue.isNotEmpty()) "Time limit reached" else "Root node is null",
                            ),
                        )
                    } else {
                        Result.success(rootNode)
                    }
                } catch (e: Throwable) {
                    Diagnostics.trackError(e, "Snapshot.create")
                    Result.failure(e)
                }
            }
        val resultFirstNonMask = captureTasks.firstOrNull { it.isFailure }
        if (resultFirstNonMask != null) {
            val duration = System.currentTimeMillis() - timestampEpochMillis
            sessionReplayLogger.debug {
                "Root view capture failed: ${resultFirstNonMask.exceptionOrNull()?.message}; took ${duration}ms."
            }
            // A tree that never fits within the budget keeps rescheduling itself on each debounce.
            submitSnapshot()
            return
        }

        val windowWidth = screenSize.x
        val windowHeight = screenSize.y
        val child = captureTasks.mapNotNull { it.getOrNull() }.toMutableList()

        // A synthetic root with fixed id 2 and tag SR_ROOT wraps each window's tree and is sized
        // to the screen.
        val rootNode =
            ViewNode(
                2, SR_ROOT, SR_ROOT, false, null, 0, 0, 0.0f, windowWidth, windowHeight,
                0, 0, null, null, child, false, null,
            )

        val duration = System.currentTimeMillis() - timestampEpochMillis
        val profilerLogger = SnapshotProfiler.logger
        if (profilerLogger != null && profilerLogger.isEnabled(LogLevel.DEBUG)) {
            SnapshotProfiler.totalCaptureMs += duration.toFloat()
            SnapshotProfiler.captureCount++
        }
        Diagnostics.trackCaptureMs(duration)
        sessionReplayLogger.debug { "Root view captured in ${duration}ms." }
        // Heavy processing leaves the capturing thread. Errors are caught so they are tracked and
        // logged instead of being lost in the unread Future.
        backgroundProcessor.submit {
            try {
                processSnapshot(rootNode, timestampEpochMillis, screenSize)
            } catch (e: Throwable) {
                Diagnostics.trackError(e, "submitSnapshot")
                sessionReplayLogger.exception(e) { "Error processing snapshot: ${e.message}" }
            }
        }
    }

    private fun getScreenDimensions(): Point {
        val screenSize = Point()
        // From API R on, the current window bounds give the size; before that, the display's real
        // size is used, which includes areas such as system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            screenSize.x = bounds.width()
            screenSize.y = bounds.height()
        } else {
            windowManager.defaultDisplay.getRealSize(screenSize)
        }
        return screenSize
    }

    private fun processSnapshot(
        viewNodeTree: ViewNode,
        timestampEpochMilis: Long,
        screenSize: Point,
    ) {
        val start = System.currentTimeMillis()
        val processTime = start - timestampEpochMilis
        sessionReplayLogger.debug { "Starting processSnapshot - timeSinceCapture: ${processTime}ms" }

        // Stale trees are dropped. Example: captured at 1000ms and started at 1600ms gives 600 >
        // 500, so it is skipped, and lastViewNodeTree keeps the older tree for the next diff.
        if (processTime > 500) {
            sessionReplayLogger.debug { "Skipping processSnapshot - timeSinceCapture: ${processTime}ms" }
            return
        }

        postProcessSnapshot(viewNodeTree)

        val profilerLogger = SnapshotProfiler.logger
        if (profilerLogger != null && profilerLogger.isEnabled(LogLevel.DEBUG)) {
            SnapshotProfiler.record(viewNodeTree)
            SnapshotProfiler.processCount++
            // report the slowest views every 50 snapshots
            if (SnapshotProfiler.processCount % 50 == 0) {
                val stats = SnapshotProfiler.stats.values.sortedWith(compareByDescending<ViewStats> { it.count })
                SnapshotProfiler.logger?.debug { "Slowest views:" }
                val count = Math.min(5, stats.size)
                for (i in 0 until count) {
                    val stat = stats[i]
                    val average = 0L / stat.count
                    SnapshotProfiler.logger?.debug { "$stat - average ${average}ms" }
                }
            }
        }

        // An incremental diff needs a previous tree, a full snapshot already sent, and an equal
        // screen size (Point compares x and y). A rotation changes the size and forces a full
        // snapshot.
        if (this.replayState.lastViewNodeTree != null &&
            this.replayState.hasFullSnapshot &&
            this.replayState.screenSize == screenSize
        ) {
            incrementalSnapshot(viewNodeTree, timestampEpochMilis)
        } else {
            fullSnapshot(viewNodeTree, screenSize, timestampEpochMilis)
        }

        // Stored after both kinds of snapshot, including an incremental one that found no diffs,
        // so the next capture is diffed against this tree.
        this.replayState.lastViewNodeTree = viewNodeTree
    }

    /**
     * Recurses once per tree level. postProcessed becomes null for nodes that have no processor.
     */
    private fun postProcessSnapshot(viewNodeTree: ViewNode) {
        viewNodeTree.postProcessed =
            viewNodeTree.postProcessing.processor?.process(viewCache, sessionReplayLogger)
        viewNodeTree.children.forEach {
            postProcessSnapshot(it)
        }
    }

    private fun incrementalSnapshot(
        viewNodeTree: ViewNode,
        timestampEpochMillis: Long,
    ) {
        val previousTree = this.replayState.lastViewNodeTree ?: return
        val previousList = listOf(previousTree)

        val imageWireframes = ArrayList<ImageWireframe>()
        sessionReplayLogger.debug { "Starting incrementalSnapshot" }
        // The result is a Triple of added nodes, removed nodes and mutation pairs; only the second
        // element of each mutation pair is used below.
        val serializedNodeDiffs = TreeDiff.compute(previousList, listOf(viewNodeTree))
        val added = serializedNodeDiffs.first
        val removed = serializedNodeDiffs.second
        val mutationUpdates = serializedNodeDiffs.third
        if (added.isEmpty() && removed.isEmpty() && mutationUpdates.isEmpty()) {
            sessionReplayLogger.debug { "No diffs found in incrementalSnapshot" }
            // No event is built and no sequence number is consumed when nothing changed.
            return
        }
        val serializedAdds: List<AddedNode> =
            added.map {
                // Added nodes are transformed only when internalOptions.transform is set; a null
                // parentId becomes 0.
                AddedNode(
                    if (internalOptions.transform) transformer.transform(it, imageWireframes) else it,
                    it.parentId ?: 0,
                    it.nextId,
                )
            }

        val serializedRemoves: List<RemovedNode> =
            removed.map {
                RemovedNode(it.id, it.parentId)
            }
        val serializedMutations =
            mutationUpdates.map {
                val node = it.second
                // Attributes always go through transformer.attributes, whatever
                // internalOptions.transform says.
                AttributeMutation(
                    node.id,
                    transformer.attributes(node, imageWireframes),
                )
            }
        val imageCalculations =
            imageWireframes
                .mapNotNull {
                    val id = it.id
                    // CSS for each newly seen image becomes a new text node whose parent id is 1,
                    // the fixed id of the style element built in fullSnapshot, so it extends that
                    // stylesheet.
                    if (!existingImageIdentifiers.contains(id)) {
                        existingImageIdentifiers.add(id)
                        val style = TextNode(NodeIds.next(), transformer.imageCss(it.data, id))
                        AddedNode(style, 1, null)
                    } else {
                        null
                    }
                }
        // Image style additions are placed after the node additions in the adds list.
        val incrementData = MutationData(serializedAdds + imageCalculations, serializedRemoves, serializedMutations)

        // event type 3: incremental snapshot
        val snapshotEvent =
            ReplayEvent(
                3,
                timestampEpochMillis,
                incrementData,
                snapshotSequence.incrementAndGet(),
            )
        val unparsedPayloadPackVersion = snapshotEvent
        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(unparsedPayloadPackVersion))
        }

        // sessionId is read when processing runs, so a session change between capture and
        // processing files the event under the new id.
        storeEventsForSession(listOf(snapshotEvent), sessionId)
    }

    private fun fullSnapshot(
        viewNodeTree: ViewNode,
        screenSize: Point,
        timestampEpochMilis: Long,
    ) {
        sessionReplayLogger.debug { "Starting fullSnapshot" }
        val windowWidth = screenSize.x
        val windowHeight = screenSize.y
        val href = "android://" + context.packageName
        // The meta event takes its sequence number before the full-snapshot event, so the pair
        // always has consecutive numbers in that order.
        val metaSequence = snapshotSequence.incrementAndGet()
        // event type 4: meta
        val metaEvent =
            ReplayEvent(
                4,
                timestampEpochMilis,
                mapOf(
                    "href" to href,
                    "width" to windowWidth,
                    "height" to windowHeight,
                ),
                metaSequence,
            )
        val unparsedPayloadPackVersion = metaEvent
        sessionReplayLogger.debug {
            // The lambda yields an empty string unless both logPayloads and pack are set.
            if (internalOptions.logPayloads && internalOptions.pack) prettyGson.toJson(unparsedPayloadPackVersion) else ""
        }
        // reset caches
        existingImageIdentifiers.clear()
        val imageWireframes = ArrayList<ImageWireframe>()
        // transform also fills imageWireframes, which is the source of the css built below.
        val wireframes = transformer.transform(viewNodeTree, imageWireframes)

        val css =
            imageWireframes
                .mapNotNull {
                    val id = it.id
                    if (!existingImageIdentifiers.contains(id)) {
                        existingImageIdentifiers.add(id)
                        transformer.imageCss(it.data, id)
                    } else {
                        null
                    }
                }.joinToString("\n")

        // With transform, the tree becomes html > head > style (id 1) and body (id 0) wrapping the
        // wireframes. The fixed style id is what incremental image CSS targets; without transform,
        // the raw view tree is sent.
        val wireframe =
            if (internalOptions.transform) {
                val style =
                    ElementNode(
                        id = 1,
                        tagName = "style",
                        childNodes = listOf(TextNode(NodeIds.next(), css)),
                    )
                val head =
                    ElementNode(
                        id = NodeIds.next(),
                        tagName = "head",
                        childNodes = listOf(style),
                    )
                val body =
                    ElementNode(
                        id = 0,
                        tagName = "body",
                        childNodes = listOf(wireframes),
                    )
                ElementNode(
                    id = NodeIds.next(),
                    tagName = "html",
                    childNodes = listOf(head, body),
                )
            } else {
                viewNodeTree
            }
        val fragmentSequence = snapshotSequence.incrementAndGet()
        // event type 2: full snapshot
        val fragmentEvent =
            ReplayEvent(
                2,
                timestampEpochMilis,
                mapOf(
                    "node" to SnapshotNode(NodeIds.next(), listOf(wireframe)),
                    "initialOffset" to
                        mapOf(
                            "left" to 0,
                            "top" to 0,
                        ),
                ),
                fragmentSequence,
            )
        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(fragmentEvent))
        }

        // The events are queued before hasFullSnapshot and screenSize are set, so a later
        // processSnapshot chooses an incremental diff only after the full snapshot has gone to the
        // pipeline.
        synchronized(replayState) {
            val events: List<RREvent> = listOf(metaEvent, fragmentEvent)

            storeEventsForSession(events, sessionId)
            this.replayState.hasFullSnapshot = true
            this.replayState.screenSize = screenSize
        }
    }

    private fun submitSnapshot() {
        // Every capture request, whether from view listeners or a failed capture, goes through the
        // debouncer.
        debouncer.pending.d { captureSnapshot() }
    }

    fun eventToJson(event: RREvent): String = gson.toJson(event)

    private fun checkMemory() {
        // An UNKNOWN state keeps the current mode, so an unreadable state never enters or leaves
        // low memory mode.
        lowMemoryMode =
            when (memoryState) {
                MemoryState.LOW -> true
                MemoryState.OK -> false
                MemoryState.UNKNOWN -> lowMemoryMode
            }
    }

    fun storeEventsForSessionInBackgroundQueue(events: List<RREvent>) {
        // Events are dropped here when shouldRecord is false; the ones that pass are stored on the
        // executor, after any snapshot work already queued there.
        if (!shouldRecord()) return
        backgroundProcessor.submit {
            storeEventsForSession(events, sessionId)
        }
    }

    fun storeEventsForSession(
        events: List<RREvent>,
        sessionId: Long,
    ) {
        for (event in events) {
            // trySend never suspends; when the channel is full or closed, the returned failure is
            // ignored and the event is dropped.
            uploadPipeline.eventChannel.trySend(PipelineCommand(PipelineAction.WRITE, event))
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            return scopeJob + Dispatchers.Main
        }

    private val memoryState: MemoryState
        get() {
            // Returns UNKNOWN when the application has been collected or has no ActivityManager;
            // otherwise the system lowMemory flag decides between LOW and OK.
            val ctx = application.get() ?: return MemoryState.UNKNOWN
            val actManager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                ?: return MemoryState.UNKNOWN
            val memInfo = ActivityManager.MemoryInfo()
            actManager.getMemoryInfo(memInfo)

            return if (memInfo.lowMemory) MemoryState.LOW else MemoryState.OK
        }

    /**
     * Example: deviceId "abc" with sessionId 42 gives "abc/42".
     */
    private fun getSessionReplayId() = "$deviceId/$sessionId"

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // no-op
    }

    override fun onActivityStarted(p0: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(p0: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(
        p0: Activity,
        p1: Bundle,
    ) {
        // no-op
    }

    override fun onActivityDestroyed(p0: Activity) {
        // no-op
    }

    /**
     * Enters low memory mode only when not already in it, the level is at least
     * TRIM_MEMORY_RUNNING_CRITICAL, and the system reports low memory. The view cache is then
     * cleared on the executor; leaving the mode happens only in the sessionId setter.
     */
    override fun onTrimMemory(level: Int) {
        if (lowMemoryMode) {
            return
        }

        val isCriticalMemory = level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        if (!isCriticalMemory) {
            return
        }

        checkMemory()
        if (!lowMemoryMode) {
            return
        }

        sessionReplayLogger.info { "Entering low memory mode." }
        backgroundProcessor.submit {
            viewCache.cache.evictAll()
        }
    }

    override fun onLowMemory() {
        // no-op
    }

    private fun storageCleanup() {
        // Launches asynchronously and returns at once; the caller does not wait for
        // storage.cleanup to finish.
        sessionReplayDispatchers.launch {
            storage.cleanup()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // no-op
    }

    private fun uploadReplayEvents() {
        runCatching {
            // FLUSH carries no event. runCatching records any failure from the send instead of
            // throwing into the executor.
            uploadPipeline.eventChannel.trySend(PipelineCommand(PipelineAction.FLUSH, null))
        }.onFailure {
            Diagnostics.trackError(it, "uploadReplayEvents")
            sessionReplayLogger.exception(it) { "Error uploading replay events" }
        }
    }

    private fun warmUpReflectionUtils() {
        // Runs on the Default dispatcher so snapshot.warmUp does not block construction; it is
        // cancelled with the scope on shutdown.
        launch(Dispatchers.Default) {
            snapshot.warmUp()
        }
    }

    /**
     * Ids of zero or below are rejected; shouldRecord logs an error for them unless the user opted
     * out.
     */
    private fun isSessionIdValid() = sessionId > 0
}
