package buttons

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A screen's second action: an outlined button. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    testTag: String = "",
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(onClick = onClick, modifier = modifier.testTag(testTag), enabled = enabled) {
        Text(text)
    }
}

/** The same button for callers that name its text [label] (the Super Cell activation dialog). */
@Composable
fun SecondaryButton(
    label: String,
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier,
) = SecondaryButton(text = label, onClick = onClick, testTag = testTag, modifier = modifier)
