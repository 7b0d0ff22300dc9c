package dispatch

/** Takes the events a screen's callbacks send (navigation, dialog and session events) to whoever handles them. */
fun interface EventHandler {
    operator fun invoke(event: Any)
}
