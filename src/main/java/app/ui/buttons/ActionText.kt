/*
 * Draws a detail screen's filled action button at a fixed 48 dp height in the app's colours, with
 * a bold one-line label.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A details action as a filled text button (Play, Subscribe, Watch for free, ...), tagged [testTag]; [onClick] may give a result, which the button drops. */
@Composable
fun ActionText(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier,
    enabled: Boolean,
    fontSize: TextUnit,
    testTag: String,
) {
    // When enabled the button is primary with secondary text; when disabled it is placeholder with
    // textPrimary text.
    val colors = LocalAppColors.current
    // The click wrapper calls onClick and drops its result, so a callback of any return type fits
    // Button's Unit lambda.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(48.dp).testTag(testTag),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.secondary,
            disabledContainerColor = colors.placeholder,
            disabledContentColor = colors.textPrimary,
        ),
    ) {
        // A label too long for the button is cut to one line ending in an ellipsis.
        Text(text, fontSize = fontSize, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
