package locator

import app.common.DefaultTracker
import app.playback.PlayerAnalyticsEvent

/** The player's analytics tracker: named actions and player events, logged through the app's tracker. */
fun analyticsTracker(): PlayerTracker = PlayerTracker

object PlayerTracker {
    /** A tapped control, by its action name ("player_back_button"). */
    fun logAction(action: String) = DefaultTracker.track { event = action }

    fun logEvent(playerEvent: PlayerAnalyticsEvent) = DefaultTracker.track { event = playerEvent.eventName }
}
