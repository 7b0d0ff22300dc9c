package app.ui.compose

import androidx.compose.ui.unit.dp

/** Spacing around the app's items and dialogs. */
object ItemSizes {
    val horizontalSpacing = 16.dp
    val verticalSpacing = 8.dp
}
