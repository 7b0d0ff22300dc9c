package events

/** An event that carries nothing but its happening (a dialog confirmed, a button tapped). */
class SimpleEvent {
    override fun equals(other: Any?): Boolean = other is SimpleEvent

    override fun hashCode(): Int = SimpleEvent::class.hashCode()
}
