package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main action: a filled button in the accent colour; while [isLoading] it shows progress and takes no taps. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    testTag: String = "",
) = components.PrimaryButton(text, onClick, modifier, enabled, showProgress = isLoading, testTag = testTag)

/** The same button for callers that name its text [label] (the Super Cell activation dialog). */
@Composable
fun PrimaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    testTag: String,
) = PrimaryButton(text = label, onClick = onClick, modifier = modifier, testTag = testTag)
