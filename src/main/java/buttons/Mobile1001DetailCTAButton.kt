package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The call-to-action button of the detail and account screens: a material3 button with the caller's shape and colours. */
@Composable
fun Mobile1001DetailCTAButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, content = content)
