/*
 * Collects the activity view model's pending events, passing the caller's coroutine scope to the
 * collector.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity

suspend fun CoroutineScope.ViewModelFlowCollector(activity: PlayerActivity) {
    activity.viewModel.pendingEventState.collect(PlayerActivityCollector(activity, this))
}
