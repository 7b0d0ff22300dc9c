/*
 * Draws a dialog's secondary choice as an outlined button on the dialog background, so it reads
 * lighter than the accent-filled ActionButton beside it.
 */
package app.subscription.ui2

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors

/** A dialog's secondary button: outlined, in the text colour. */
@Composable
fun SecondaryActionButton(
    text: String,
    onClick: () -> Unit,
    testTag: String = "",
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    // Unlike ActionButton it has no loading state, so every tap reaches onClick.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colors.dialogBackground, contentColor = colors.onBackground),
    ) {
        Text(text)
    }
}
