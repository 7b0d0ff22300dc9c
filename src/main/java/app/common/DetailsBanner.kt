/*
 * Draws one full-width row on the theme's dialog background, holding a message, a watch text
 * button and a close icon button, each tagged for UI tests. The caller decides what watching and
 * dismissing do.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import mobile.app.R

/**
 * The details' start-watching banner (a first watch after subscribing): [onWatch] starts the
 * title, [onDismiss] closes the banner.
 */
@Composable
fun DetailsBanner(onDismiss: () -> Unit, onWatch: () -> Unit) {
    // Colours come from the LocalAppColors composition local, so the banner follows whatever app
    // colours the screen provides.
    val colors = LocalAppColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .background(colors.dialogBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("details_banner"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message the width the two buttons leave, which pushes the buttons
        // to the row's end.
        Text(stringResource(R.string.details_start_watching_message), Modifier.weight(1f), color = colors.textPrimary)
        TextButton(onClick = onWatch, modifier = Modifier.testTag("details_banner_watch")) {
            Text(stringResource(R.string.details_start_watching), color = colors.accent)
        }
        // Tapping close only calls onDismiss; hiding the banner is up to the caller's state.
        IconButton(onClick = onDismiss, modifier = Modifier.testTag("details_banner_close")) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = colors.iconTint)
        }
    }
}
