package app.playback

import app.common.DefaultTracker

/**
 * One of the player's analytics events, tracked on the analytics queue (PlayerEventListener posts
 * it): [kind] picks the event (10 the video played to its end, 9 the next-episode countdown
 * cancelled); the latest bandwidth sample stays in the view model's analyticsParams.
 */
class AnalyticsTrackAction(private val viewModel: VideoPlayerViewModel, private val kind: Int) : Runnable {
    override fun run() {
        DefaultTracker.track { event = NAMES[kind] }
    }

    private companion object {
        val NAMES = listOf(
            "player_loaded", "player_ready", "player_play", "player_start", "player_pause", "player_resume",
            "player_heartbeat", "player_seek", "player_stop", "player_next_cancelled", "player_complete", "player_exit",
        )
    }
}
