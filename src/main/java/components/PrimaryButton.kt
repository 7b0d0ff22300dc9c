package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/**
 * The app's main call-to-action button: [text] on [backgroundColor], black on a light one and white
 * otherwise; a spinner instead of the text while [showProgress], found in UI tests by [testTag].
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    backgroundColor: Color = LocalAppColors.current.accent,
    testTag: String = "",
) {
    Button(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled && !showProgress,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor, contentColor = if (backgroundColor.luminance() > 0.5f) Color.Black else Color.White,
        ),
    ) {
        if (showProgress) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}
