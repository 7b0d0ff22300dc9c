/*
 * Builds a dialog's accent-coloured primary button that, while loading, shows a spinner in place
 * of its label and drops taps.
 */
package app.subscription.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A dialog's primary button in the accent colour; while loading it shows a spinner and takes no taps. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    testTag: String = "",
) {
    val colors = LocalAppColors.current
    // Taps are dropped inside onClick rather than by disabling the button, so it keeps its enabled
    // colours while loading.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.testTag(testTag),
        colors = ButtonDefaults.buttonColors(backgroundColor = colors.accent, contentColor = colors.primary),
    ) {
        // The spinner uses the content colour, so it matches the label it replaces.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = colors.primary, strokeWidth = 2.dp)
        else Text(text)
    }
}
