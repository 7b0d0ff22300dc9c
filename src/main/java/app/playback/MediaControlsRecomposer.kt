/*
 * A re-entry lambda that draws MediaControlsOverlay again with its stored state, action, modifier
 * and defaults. Every mode value takes the same path. The stored flags get their lowest bit set
 * and pass through updateChangedFlags, while the incoming changedCode is not used.
 */
package app.playback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ui.MediaControlsOverlay

class MediaControlsRecomposer(
    private val state: PlayerState,
    private val onAction: z9.k_2,
    private val modifier: Modifier,
    private val flags: Int,
    private val defaults: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedCode: Int) {
        when (mode) {
            0 -> {
                val composed = updateChangedFlags(flags or 1)
                MediaControlsOverlay(state, onAction, modifier, composer, composed, defaults)
            }
            else -> {
                val composed = updateChangedFlags(flags or 1)
                MediaControlsOverlay(state, onAction, modifier, composer, composed, defaults)
            }
        }
    }
}
