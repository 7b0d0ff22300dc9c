package app.playback

import androidx.compose.runtime.Composable
import theme.AppTheme

/** The player screen's composables draw in the app's theme (no surface: the video shows through). */
@Composable
fun ThemeSurface(content: @Composable () -> Unit) {
    AppTheme(content)
}
