package app.profile

/** What the profile screen asks of [ProfileViewModel]. */
sealed interface ProfileUiEvent {
    /** The screen is closed. */
    data object Dismiss : ProfileUiEvent
}
