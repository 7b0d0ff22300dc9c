package app.welcome

/** What the welcome (onboarding) screen sends: see the plans, go on, or open its info. */
sealed interface WelcomeEvent {
    data object SeePlans : WelcomeEvent

    /** Go on into the app: [startWatching] for the start-watching button, else the option [label]. */
    data class Continue(val startWatching: Boolean, val label: String) : WelcomeEvent

    data object Info : WelcomeEvent
}
