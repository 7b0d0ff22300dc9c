package app.episodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** An episode's running time, "[minutes] Mins.", in body2 (ComposeFunction's text). */
@Composable
fun DurationLabel(minutes: Long) {
    ComposeFunction(minutes, 0).invoke(currentComposer, 0)
}
