package app.plugins

import app.adapters.PluginListener
import app.adapters.PluginListenerHolder
import app.clock.Timer
import app.events.PluginEvent
import app.json.GsonHolder
import app.logging.AnalyticsLog
import app.options.PluginOptions
import app.params.ErrorParams
import app.state.AdPlaybackState
import app.state.PlaybackState
import app.timers.PluginTimers
import com.brightcove.player.view.BaseVideoView
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

/**
 * I'm a base class with two roles:
 * - a node in a chain of plugins (parent, first and last child, previous and next sibling)
 * - an adapter that tracks video playback for a player, with its state, timers and listeners
 *
 * I notify the listeners about playback events and provide common methods that subclasses can override.
 */
abstract class BasePlugin {
    /**
     * My role: 0 for a chain node, 1 for a player adapter
     */
    @JvmField
    val kind: Int

    /**
     * The video player this plugin is tracking, or the parent plugin in a chain
     */
    @JvmField
    var videoView: Any? = null

    /**
     * The playback state, or the first plugin in a chain
     */
    @JvmField
    var state: Any? = null

    /**
     * Timers for tracking playback durations, or the last plugin in a chain
     */
    @JvmField
    var timers: Any? = null

    /**
     * The plugin options, or the previous plugin in the chain
     */
    @JvmField
    var pre: Any? = null

    /**
     * Listeners that get notified about playback events, or the next plugin in the chain
     */
    @JvmField
    var listeners: Any? = null

    /**
     * I start tracking playback with the given parameters.
     *
     * @param params Event parameters
     */
    open fun startWithParams(params: MutableMap<String, String>) {
        // With null options, start always proceeds. When blockRestart is set, a start on an
        // already initialized session is ignored.
        val options = pre as PluginOptions?
        val isPreviousPlaying = if (options == null) false else options.blockRestart
        val currentState = state as PlaybackState
        if (!currentState.isInitialized || !isPreviousPlaying) {
            currentState.isInitialized = true

            // Start timers to track playback duration
            if (this is PluginListenerHolder && (this.state as AdPlaybackState).isAdBreak) {
                val pluginTimers = timers as PluginTimers
                pluginTimers.sessionTimer.start()
                pluginTimers.fullPlaybackTimer.start()
            } else {
                val pluginTimers = timers as PluginTimers
                pluginTimers.sessionTimer.start()
                pluginTimers.playbackTimer.start()
            }

            // I notify all listeners that playback has started
            val iterator = (listeners as ArrayList<*>).iterator()
            // Listeners run after isInitialized is set, so they see the started state.
            while (iterator.hasNext()) {
                (iterator.next() as PluginListener).onStart(params)
            }
        }
    }

    /**
     * I calculate durations and notify the listeners that playback has stopped.
     */
    open fun stopWithParams(params: MutableMap<String, String>) {
        var checkState = false
        val currentState = state as PlaybackState
        if (currentState.isInitialized) {
            checkState = true
        } else {
            // For an ad holder in an ad break, stop runs even if start never did. In every other
            // case an uninitialized stop does nothing and notifies no one.
            checkState = this is PluginListenerHolder && (this.state as AdPlaybackState).isAdBreak
        }
        if (checkState) {
            // This is read before reset() so it reflects the session being stopped.
            val wasPaused = currentState.isPaused
            // I reset the state to track the next playback session independently
            currentState.reset()
            val pluginTimers = timers as PluginTimers
            if (wasPaused) {
                // If playback was paused, I add the pause duration to the params
                val pauseDuration = pluginTimers.pauseTimer.getDeltaTime(false)
                params.put("pauseDuration", pauseDuration.toString())
            }

            // I stop and reset the timers
            pluginTimers.playbackTimer.stop()
            pluginTimers.sessionTimer.reset()
            pluginTimers.pauseTimer.reset()
            pluginTimers.seekTimer.reset()
            pluginTimers.adsTimer.reset()
            pluginTimers.fullPlaybackTimer.reset()

            // I notify all listeners that playback has stopped
            val iterator = (listeners as ArrayList<*>).iterator()
            while (iterator.hasNext()) {
                (iterator.next() as PluginListener).onStop(params)
            }
        }
    }

    /**
     * I describe this plugin for debugging and logging.
     * Subclasses override this to provide their specific description.
     *
     * @return A string describing this plugin
     */
    open fun getDescription(): String {
        return ""
    }

    override fun toString(): String {
        return when (kind) {
            0 -> javaClass.simpleName + "{" + getDescription() + "}"
            else -> super.toString()
        }
    }

    abstract fun process(event: PluginEvent)

    /**
     * I move the given plugin to the end of my children.
     *
     * @param event The plugin to add
     */
    open fun append(event: BasePlugin) {
        event.unlink()
        event.setParent(this)
        // This is only valid on a chain node (kind 0). On an adapter, timers holds PluginTimers
        // and this cast throws.
        val postPlugin = timers as BasePlugin?
        if (postPlugin != null) {
            postPlugin.listeners = event
            event.pre = postPlugin
            timers = event
        } else {
            // With no last child the list was empty, so the new plugin becomes both the first and
            // the last child.
            state = event
            timers = event
        }
    }

    /**
     * I pass the given error parameters to all plugin listeners.
     */
    open fun dispatchEvent(context: HashMap<String, String>) {
        val iterator = (listeners as ArrayList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PluginListener).onError(context)
        }
    }

    /**
     * I create the plugin state.
     * Subclasses can override this to customize the state object.
     */
    open fun createState(): PlaybackState {
        return PlaybackState()
    }

    // Getters and setters
    open fun getParent(): BasePlugin? {
        return videoView as BasePlugin?
    }

    open fun setParent(parent: BasePlugin?) {
        this.videoView = parent
    }

    open fun getVideoView(): Any? = videoView as BaseVideoView?

    abstract fun getPluginName(): String

    constructor() {
        kind = 0
        videoView = null
        state = null
        timers = null
        pre = null
        listeners = null
    }

    /**
     * Initializes a plugin with the specified video player.
     * @param videoView The [BaseVideoView] for which this plugin is active.
     */
    constructor(videoView: BaseVideoView) {
        kind = 1
        this.videoView = videoView
        // createState and getPluginName run during base construction, so overrides must not rely
        // on subclass fields.
        state = createState()
        val timers = PluginTimers()
        timers.sessionTimer = Timer()
        timers.adsTimer = Timer()
        timers.pauseTimer = Timer()
        timers.seekTimer = Timer()
        timers.playbackTimer = Timer()
        timers.fullPlaybackTimer = Timer()
        timers.extraTimer = Timer()
        timers.items = ArrayList()
        this.timers = timers
        // The notify loops cast listeners to this list, so they only work on adapters.
        listeners = ArrayList<Any?>()
        AnalyticsLog.i("Adapter " + getPluginName() + " with lib 6.8.1 is ready.")
    }

    /**
     * I remove this plugin from its chain and link its neighbours together.
     */
    open fun unlink() {
        val preRef = pre as BasePlugin?
        if (preRef != null) {
            preRef.listeners = listeners as BasePlugin?
        } else {
            val parentPlugin = videoView as BasePlugin?
            if (parentPlugin != null) {
                parentPlugin.state = listeners as BasePlugin?
            }
        }
        val postRef = listeners as BasePlugin?
        if (postRef != null) {
            postRef.pre = preRef
        } else {
            val parentPlugin = videoView as BasePlugin?
            if (parentPlugin != null) {
                parentPlugin.timers = preRef
            }
        }
        // Links are cleared only after both neighbours are fixed, because the branches above still
        // read the parent. My own children stay attached.
        videoView = null
        listeners = null
        pre = null
    }

    companion object {
        @JvmStatic
        fun firePause(plugin: BasePlugin) {
            val params = HashMap<String, String>()
            val currentState = plugin.state as PlaybackState
            // A second pause is ignored, and so is a pause before join.
            if (currentState.isPlaying && !currentState.isPaused) {
                currentState.isPaused = true
                val timers = plugin.timers as PluginTimers
                timers.pauseTimer.start()
                val iterator = (plugin.listeners as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as PluginListener
                    listener.onPause(params)
                }
            }
        }

        @JvmStatic
        fun fireJoin(plugin: BasePlugin) {
            val params = HashMap<String, String>()
            val currentState = plugin.state as PlaybackState
            // The session timer, started in startWithParams, stops here, so it measures time from
            // start to join. Later joins are ignored while isPlaying is set.
            if (currentState.isInitialized && !currentState.isPlaying) {
                currentState.isPlaying = true
                val timers = plugin.timers as PluginTimers
                timers.sessionTimer.stop()
                val iterator = (plugin.listeners as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as PluginListener
                    listener.onJoin(params)
                }
            }
        }

        @JvmStatic
        fun fireSeekBegin(plugin: BasePlugin) {
            HashMap<String, String>()
            val currentState = plugin.state as PlaybackState
            // A seek that begins while buffering is ignored, and onSeekBegin receives no params.
            if (currentState.isPlaying && !currentState.isSeeking) {
                val isBuffering = currentState.isBuffering
                val timers = plugin.timers as PluginTimers
                if (!isBuffering) {
                    timers.seekTimer.start()
                    currentState.isSeeking = true
                    val iterator = (plugin.listeners as ArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as PluginListener
                        listener.onSeekBegin()
                    }
                }
            }
        }

        @JvmStatic
        fun fireSeekEnd(plugin: BasePlugin) {
            val params = HashMap<String, String>()
            val currentState = plugin.state as PlaybackState
            // The end is ignored unless a seek was begun, so unmatched ends never stop the seek
            // timer.
            if (currentState.isPlaying && currentState.isSeeking) {
                currentState.isSeeking = false
                val timers = plugin.timers as PluginTimers
                timers.seekTimer.stop()
                val iterator = (plugin.listeners as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as PluginListener
                    listener.onSeekEnd(params)
                }
            }
        }

        /**
         * I build error parameters, notify the listeners and stop tracking.
         */
        @JvmStatic
        fun fireError(plugin: BasePlugin, eventName: String, eventType: String, payload: String) {
            val preRef = plugin.pre
            val gson: Gson = GsonHolder.gson
            // Listeners get onError before the stop, and the stop passes empty params. Its
            // listeners are only notified if the session was initialized or an ad break is active.
            plugin.dispatchEvent(ErrorParams.build(eventName, eventType, payload))
            fireStop(plugin)
        }

        @JvmStatic
        fun fireStop(plugin: BasePlugin) {
            plugin.stopWithParams(HashMap<String, String>())
        }

        @JvmStatic
        fun fireResume(plugin: BasePlugin) {
            val params = HashMap<String, String>()
            val currentState = plugin.state as PlaybackState
            // A resume only counts after a pause while playing, so repeated resumes are ignored.
            if (currentState.isPlaying && currentState.isPaused) {
                currentState.isPaused = false
                val timers = plugin.timers as PluginTimers
                timers.pauseTimer.stop()
                val iterator = (plugin.listeners as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next() as PluginListener
                    listener.onResume(params)
                }
            }
        }

        @JvmStatic
        fun fireStart(plugin: BasePlugin) {
            // Each start gets a fresh map, so listeners can add entries without affecting later
            // calls.
            plugin.startWithParams(HashMap<String, String>())
        }
    }
}
