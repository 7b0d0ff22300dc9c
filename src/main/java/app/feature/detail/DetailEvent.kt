package app.feature.detail

/** What a content-details link sends its view model. */
sealed interface DetailEvent {
    /** Open the content last opened again. */
    data object Reload : DetailEvent

    /** Open the content under [id]. */
    data class Open(val id: String) : DetailEvent
}
