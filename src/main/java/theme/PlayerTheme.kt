package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The player screen's theme: the colours the launching screen handed over (KEY_ARG_THEME), by name. */
data class PlayerTheme(val colors: Map<String, String> = emptyMap()) {
    /** The controls' accent (seek bar progress and thumb): "primary", white without one. */
    val primary: Color get() = colorOf("primary") ?: Color.White

    /** The seek bar's buffering track: "secondary", grey without one. */
    val secondary: Color get() = colorOf("secondary") ?: Color.Gray

    /** A colour as #RRGGBB or #AARRGGBB; null when missing or malformed. */
    private fun colorOf(name: String): Color? =
        runCatching { Color(android.graphics.Color.parseColor(colors.getValue(name))) }.getOrNull()
}

/**
 * Decompiled composable (called with an explicit Composer): draws [content] in a dark Material
 * theme with the player theme's primary and secondary colours.
 */
fun PlayerTheme(theme: PlayerTheme, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    W.callComposable(composer) {
        MaterialTheme(colorScheme = darkColorScheme(primary = theme.primary, secondary = theme.secondary)) {
            content(currentComposer, 0)
        }
    }
}
