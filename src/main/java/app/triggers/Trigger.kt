package app.triggers

/** What an action asks the episode actions callback to open (ActionInvoker asks for the overview). */
sealed interface Trigger {
    data object Overview : Trigger
}
