package primary

/** The search field's submit event of its first kind. */
class PrimaryEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PrimaryEvent()
    }
}
