package theme

/** The player screen's theme: the colours the launching screen handed over (KEY_ARG_THEME), by name. */
data class PlayerTheme(val colors: Map<String, String> = emptyMap())
