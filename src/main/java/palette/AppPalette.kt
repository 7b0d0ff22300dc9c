package palette

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.compose.ThemeColors

/** The subscription screens' colours: text, links, the screen background, the status bar. */
@Immutable
data class AppPalette(
    val text: Color,
    val textSecondary: Color,
    val link: Color,
    val background: Color,
    val statusBar: Color,
    val accent: Color,
) {
    companion object {
        val Dark = AppPalette(
            text = Color(0xFFFFFFFF),
            textSecondary = Color(0xB3FFFFFF),
            link = ThemeColors.Dark.accent,
            background = ThemeColors.Dark.background,
            statusBar = ThemeColors.Dark.background,
            accent = ThemeColors.Dark.accent,
        )
    }
}

/** The palette the app is drawn in (one dark theme), readable outside composition too. */
fun appColors(): AppPalette = AppPalette.Dark
