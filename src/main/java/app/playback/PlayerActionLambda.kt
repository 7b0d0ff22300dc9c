/*
 * Wraps one player-screen operation as a zero-argument function, chosen by the action code given
 * at construction. Invoking it either runs a side effect on the PlayerActivity or returns one of
 * the activity's ViewModel-related objects, which is why the return type is Any.
 */
package app.playback

import locator.analyticsTracker
import mobile.feature.player.brightcove.PlayerActivity
import playerui.AttachActivity
import playerui.ShowOverlay

internal class PlayerActionLambda(
    private val activity: PlayerActivity,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any code outside 0–6 reaches the else branch, so an unexpected action returns the
        // creation extras rather than failing.
        return when (action) {
            0 -> {
                activity.viewModel.handleAction(AttachActivity(activity))
                Unit
            }
            1 -> {
                analyticsTracker().logAction("player_back_button")
                activity.finish()
            }
            // Pauses the video, hides its controls and records the pause before asking the view
            // model to show the overlay.
            2 -> {
                activity.baseVideoView.pause()
                activity.baseVideoView.onControllerHide()
                analyticsTracker().logEvent(PlayerAnalyticsEvent.PLAYER_PAUSED)
                activity.viewModel.handleAction(ShowOverlay(true))
                Unit
            }
            3 -> {
                // Toggles the ad between paused and playing.
                val imaComponent = activity.imaComponent
                // A null component counts as not playing and takes the resume branch, where the
                // safe calls then do nothing.
                if (imaComponent?.isPlayingAd() == true) {
                    val googleImaComponent = activity.imaComponent
                    googleImaComponent?.videoAdPlayer?.pauseAd()
                } else {
                    val googleImaComponent = activity.imaComponent
                    googleImaComponent?.videoAdPlayer?.resumeAd()
                }
                Unit
            }
            4 -> {
                activity.finish()
            }
            5 -> {
                // Cases 5, 6 and else return ViewModel infrastructure from the activity instead of
                // Unit.
                activity.defaultViewModelProviderFactory
            }
            6 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
