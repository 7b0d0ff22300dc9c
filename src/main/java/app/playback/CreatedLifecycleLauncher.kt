/*
 * Restarts player-state collection each time the activity reaches CREATED, and cancels it when the
 * lifecycle falls below that state.
 */
package app.playback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mobile.feature.player.brightcove.PlayerActivity

suspend fun CreatedLifecycleLauncher(activity: PlayerActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        PlayerFlowCollector(activity)
    }
}
