/*
 * Shows a screen's error message centred in the whole area, with an optional button under it that
 * runs the caller's action. The message uses the theme's body style and the app palette's
 * onBackground colour.
 */
package mobile.ui.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/**
 * A screen's error: [message] centred; with an [actionLabel], a button under it runs [onAction]
 * (without one, the message stands alone).
 */
@Composable
fun ErrorContent(message: String, actionLabel: String?, onAction: () -> Unit) {
    // The testTag lets UI tests find this view, and the 32dp padding keeps the message off the
    // screen edges.
    Column(
        Modifier.fillMaxSize().padding(32.dp).testTag("error_content"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, style = MaterialTheme.typography.body1, color = LocalAppColors.current.onBackground, textAlign = TextAlign.Center)
        // A null actionLabel composes no button, so onAction can never be called; the 16dp top
        // padding separates the button from the message.
        if (actionLabel != null) {
            Button(onClick = onAction, modifier = Modifier.padding(top = 16.dp)) { Text(actionLabel) }
        }
    }
}
