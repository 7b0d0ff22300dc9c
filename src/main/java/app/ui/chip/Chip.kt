/*
 * Draws a tappable pill: padded text on a circle-shaped surface in the theme's surface colour. The
 * composer must not be null.
 */
package app.ui.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A chip (ComposableDispatcher's case 19): its text on a rounded surface; a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun Chip(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        // Clipping to the circle before clickable keeps the tap ripple inside the rounded outline
        // instead of the rectangular bounds.
        Surface(modifier.clip(CircleShape).clickable(onClick = onClick), shape = CircleShape, color = LocalAppColors.current.surface) {
            Text(text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = LocalAppColors.current.onBackground)
        }
    }
