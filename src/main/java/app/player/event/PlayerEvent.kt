package app.player.event

/** What the player's controls send the video player's view model (its handleEvent). */
sealed interface PlayerEvent {
    /** The controls are shown or hidden. */
    data class Controls(val isVisible: Boolean) : PlayerEvent

    /** Back from the player. */
    class Back : PlayerEvent

    /** A caption, a quality or an audio track picked in the settings (the index in its list). */
    data class SettingsSelected(val caption: Int? = null, val quality: Int? = null, val audio: Int? = null) : PlayerEvent

    /** The settings sheet (captions, quality, audio) opens or closes. */
    data class Settings(val isVisible: Boolean) : PlayerEvent

    /** The error dialog's Retry: look the video up again. */
    class Retry : PlayerEvent
}
