/*
 * Reacts to Brightcove player events on behalf of PlayerActivity, with the eventType fixed at
 * construction deciding which reaction runs each time processEvent fires. Most cases delegate to
 * an activity method or a view-model action and ignore the event; only case 4 reads and answers
 * the event itself.
 */
package app.playback

import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import mobile.feature.player.brightcove.PlayerActivity
import playerui.RefreshState

internal class PlayerEventListener2(
    private val activity: PlayerActivity,
    private val eventType: Int
) : EventListener {

    override fun processEvent(event: Event) {
        when (eventType) {
            0 -> activity.publishTrackInfo()
            1 -> activity.resumePlayback()
            2 -> {
                activity.viewModel.handleAction(RefreshState())
            }
            3 -> {
                activity.viewModel.handleAction(RefreshState())
            }
            // For free packages, one IMA ads request carrying the player state's ad tag URL is
            // stored under the event's adsRequests property, and the event is answered through the
            // emitter; for any other package this listener sends no response.
            4 -> {
                // Only free packages get an ad request attached.
                val packageType = activity.viewModel.packageType.value
                if (packageType.isFree) {
                    val adsRequest = activity.imaSdkFactory.createAdsRequest()
                    adsRequest.adTagUrl = activity.viewModel.playerState.value.adTagUrl
                    val adsRequests = arrayListOf(adsRequest)
                    event.properties["adsRequests"] = adsRequests
                    activity.eventEmitter.respond(event)
                }
            }
            5 -> {
                // Cases 5 and 6 are paired: 5 lets the screen sleep again and 6 keeps it on while
                // the window is visible.
                activity.window.clearFlags(FLAG_KEEP_SCREEN_ON)
            }
            6 -> {
                activity.window.addFlags(FLAG_KEEP_SCREEN_ON)
            }
            7 -> {
                activity.attachBandwidthListener()
            }
            8 -> {
                activity.seekToWatchedPosition()
            }
            9 -> {
                activity.enableAds()
            }
            10 -> {
                activity.configureWidevine()
            }
            11 -> {
                activity.pauseWithTracking()
            }
            else -> {
                // Any type from 12 upward, or any negative type, starts playback.
                activity.startPlayback()
            }
        }
    }
}
