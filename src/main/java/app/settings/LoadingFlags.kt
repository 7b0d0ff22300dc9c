package app.settings

/** Which of the settings view model's loads are running; the screen is loading while any is. */
data class LoadingFlags(val profile: Boolean = false, val logout: Boolean = false) {
    val any: Boolean get() = profile || logout
}
