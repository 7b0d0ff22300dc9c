package screen

/** A screen asks for its content by [key]. */
data class ScreenEvent(val key: String)
