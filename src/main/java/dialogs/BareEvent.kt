package dialogs

/** A dialog's answer that carries nothing (it was dismissed). */
class BareEvent {
    override fun equals(other: Any?): Boolean = other is BareEvent

    override fun hashCode(): Int = BareEvent::class.hashCode()
}
