package app.tasks

import app.common.DefaultTracker
import app.playback.VideoPlayerViewModel
import com.brightcove.player.event.Event

/** Hands a player event on to analytics, on the analytics queue: [kind] 2 is a playback error. */
class EventForwardRunnable(private val kind: Int, private val playerEvent: Event, private val viewModel: VideoPlayerViewModel) : Runnable {
    override fun run() {
        DefaultTracker.track { event = if (kind == 2) "player_error" else playerEvent.type }
    }
}
