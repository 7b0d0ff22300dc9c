package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** The app's (dark) theme for material3 content: the colour scheme from [ThemeColors] and the app colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme(ThemeColors.Dark, content)

/** The app's (dark) material3 theme in [colors], which [content] reads as the app colours. */
@Composable
fun AppTheme(colors: ThemeColors, content: @Composable () -> Unit) {
    val scheme = darkColorScheme(
        primary = colors.accent,
        onPrimary = colors.primary,
        background = colors.background,
        surface = colors.dialogBackground,
        onBackground = colors.onBackground,
        onSurface = colors.onBackground,
        error = colors.error,
    )
    // Text and icons that name no colour draw in onBackground, material's and material3's alike (as on a Surface).
    CompositionLocalProvider(
        LocalAppColors provides colors, LocalContentColor provides colors.onBackground,
        androidx.compose.material.LocalContentColor provides colors.onBackground,
    ) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
