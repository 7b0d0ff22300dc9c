package app.playback

import app.events.OnConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mobile.feature.player.brightcove.PlayerActivity

/**
 * What the player activity does with its view model's flows: kind 1 follows the screen state
 * (the video pauses while the error dialog shows or a receiver plays it); the [scope] kind takes the
 * view model's pending event (a cast receiver connected: the video is cast from its position).
 */
class PlayerActivityCollector private constructor(
    private val activity: PlayerActivity,
    private val kind: Int,
    private val scope: CoroutineScope?,
) : FlowCollector<Any?> {
    constructor(activity: PlayerActivity, kind: Int) : this(activity, kind, null)

    constructor(activity: PlayerActivity, scope: CoroutineScope) : this(activity, 0, scope)

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val state = value as PlayerViewState
                if (state.showVideoErrorDialog || state.isChromecastConnected) activity.baseVideoView.pause()
            }
            else -> {
                if (value == null) return
                activity.viewModel.pendingEventState.value = null
                if (value is OnConnected && value.connected) scope?.launch { castCurrentVideo(activity) }
            }
        }
    }
}
