package secondary

/** The search field's submit event of its second kind. */
class SecondaryEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SecondaryEvent()
    }
}
