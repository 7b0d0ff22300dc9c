/*
 * Feeds the activity view model's player state into a collector until the coroutine is cancelled.
 */
package app.playback

import mobile.feature.player.brightcove.PlayerActivity

suspend fun PlayerFlowCollector(activity: PlayerActivity) {
    activity.viewModel.playerState.collect(PlayerActivityCollector(activity, 1))
}
