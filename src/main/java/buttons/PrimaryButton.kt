package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** The screen's main action: a filled button in the accent colour; while [isLoading] it shows progress and takes no taps. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    testTag: String = "",
) {
    val colors = LocalAppColors.current
    Button(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled && !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.primary),
    ) {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = colors.primary, strokeWidth = 2.dp) else Text(text)
    }
}
