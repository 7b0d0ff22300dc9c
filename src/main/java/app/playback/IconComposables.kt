/*
 * Four composable bodies share one class, picked by kind; the private constructor leaves the four
 * companion instances as the only ones, so callers reuse them instead of allocating lambdas. Every
 * icon is tinted with the app's text colour, read during composition.
 */
package app.playback

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.design.appColors

/**
 * The bodies of the player controls' icon buttons (PlaybackColors wraps each in a composable
 * lambda): the settings icon tinted in the text colour, the padded share icon, and the rewind and
 * fast-forward arrows.
 */
class IconComposables private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // redrawn and the group is skipped to its end.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            // Kinds 0 to 2 are matched explicitly; any other value, including 3, draws the right
            // arrow.
            when (kind) {
                0 -> Icon(Icons.Filled.Settings, contentDescription = "settings", tint = appColors().text)
                1 -> Icon(Icons.Filled.Share, contentDescription = "share", modifier = Modifier.padding(6.dp), tint = appColors().text)
                2 -> Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = "rewind", tint = appColors().text)
                else -> Icon(Icons.Filled.KeyboardArrowRight, contentDescription = "fast forward", tint = appColors().text)
            }
        }
    }

    /**
     * tintedIcon (kind 0) draws settings, paddedIcon (1) share, plainIcon (2) the left arrow and
     * filledIcon (3) the right arrow.
     */
    companion object {
        @JvmField val tintedIcon = IconComposables(0)
        @JvmField val paddedIcon = IconComposables(1)
        @JvmField val plainIcon = IconComposables(2)
        @JvmField val filledIcon = IconComposables(3)
    }
}
