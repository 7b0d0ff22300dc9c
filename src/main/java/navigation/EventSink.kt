package navigation

/** Where a screen's field sends its events (the search field's submit events). */
fun interface EventSink {
    operator fun invoke(event: Any)
}
