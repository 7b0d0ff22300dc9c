package app.screens

/** Takes the events a screen's source emits, one at a time. */
fun interface EventHandler {
    fun handle(event: Any?)
}
