package app.detail.content

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the details' action buttons row. */
object DetailsDimens {
    val actionsTopSpacing: Dp = 16.dp
    val horizontalPadding: Dp = DetailDimens.horizontalPadding.dp
    val actionsSpacing: Dp = 8.dp
}
