/*
 * Runs pending-event collection only while the activity is resumed, and starts it again on every
 * resume.
 */
package app.playback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mobile.feature.player.brightcove.PlayerActivity

suspend fun ResumedLifecycleLauncher(activity: PlayerActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ViewModelFlowCollector(activity)
    }
}
