package handlers

/** An action held back and run later. */
fun interface DeferredAction {
    operator fun invoke()
}
