/*
 * Four composable lambdas that the player controls use as IconButton contents; each one draws one
 * of PlaybackColors' stored composables inside its button.
 */
package app.player.ui.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.playback.PlaybackColors

/** The contents of the player controls' icon buttons (PlaybackColors' composable lambdas). */
object PlayerButtonIcons {
    val settings: @Composable () -> Unit = { PlaybackColors.tintedComposable.invoke(currentComposer, 0) }
    val share: @Composable () -> Unit = { PlaybackColors.paddedComposable.invoke(currentComposer, 0) }
    val rewind: @Composable () -> Unit = { PlaybackColors.plainComposable.invoke(currentComposer, 0) }
    /**
     * playerControlsContent hands rewind and forward to the two buttons on either side of
     * play/pause.
     */
    val forward: @Composable () -> Unit = { PlaybackColors.filledComposable.invoke(currentComposer, 0) }
}
