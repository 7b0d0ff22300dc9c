package app.timers

import app.clock.Timer

/** The timers a plugin measures a playback session with. */
class PluginTimers {
    lateinit var sessionTimer: Timer
    lateinit var adsTimer: Timer
    lateinit var pauseTimer: Timer
    lateinit var seekTimer: Timer
    lateinit var playbackTimer: Timer
    lateinit var fullPlaybackTimer: Timer
    lateinit var extraTimer: Timer
    var items: ArrayList<Any?> = ArrayList()
}
