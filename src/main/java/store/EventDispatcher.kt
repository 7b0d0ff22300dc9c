package store

/** Hands a screen's events (a tap, a dialog's answer, a typed text) on to the one who handles them. */
fun interface EventDispatcher {
    operator fun invoke(event: Any)
}
