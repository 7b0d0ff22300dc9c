package app.playback

/** What the player logs to analytics, with the event's name. */
enum class PlayerAnalyticsEvent(val eventName: String) {
    PLAYER_PAUSED("player_paused"),
}
