/*
 * Draws a paywall link as underlined text in the theme's accent colour, and a tap goes straight to
 * onClick; a null composer throws at the `!!` before anything is drawn.
 */
package app.ui.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A paywall's link (ComposableDispatcher's case 23): its underlined text; a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun PaywallLink(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        // clickable comes before padding, so the 8 dp padding lies inside the tap area and a tap
        // just beside the text also runs onClick.
        Text(text, modifier.clickable(onClick = onClick).padding(8.dp), color = LocalAppColors.current.accent, textDecoration = TextDecoration.Underline)
    }
