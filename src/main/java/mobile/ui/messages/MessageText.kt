/*
 * Shows one message centred on a screen-filling area, in the theme's body style and the app
 * palette's onBackground colour.
 */
package mobile.ui.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A screen-filling message, centred (an empty page, no results). */
@Composable
fun MessageText(text: String) {
    // The Box centres the text both ways, while TextAlign.Center also centres each wrapped line
    // within the 32dp-padded width.
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text, style = MaterialTheme.typography.body1, color = LocalAppColors.current.onBackground, textAlign = TextAlign.Center)
    }
}
