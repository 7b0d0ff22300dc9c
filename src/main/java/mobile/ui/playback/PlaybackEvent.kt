package mobile.ui.playback

import app1001.common.domain.model.Media

/** A play request the app hands to the cast session or the player. */
sealed interface PlaybackEvent {
    data class Play(val media: Media) : PlaybackEvent
}
