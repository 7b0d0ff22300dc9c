package events

/** Where the screens log their analytics events by name. */
fun interface EventBus {
    fun logEvent(name: String)
}
