package app.subscription.ui2

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The card a dialog's content sits on: the given shape filled with the dialog background. */
@Composable
fun DialogCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, content = content)
}
