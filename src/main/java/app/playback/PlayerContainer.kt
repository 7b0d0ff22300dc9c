package app.playback

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import theme.PlayerTheme

/** The player screen's container: its content in a dark Material theme with the player theme's colours. */
@Composable
fun PlayerContainer(config: PlayerTheme, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(primary = config.primary, secondary = config.secondary), content = content)
}
