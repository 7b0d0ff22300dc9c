package app.search

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The icon an icon button shows, in [tint] (by default the content colour) and at [modifier]'s size. */
@Composable
fun IconButtonContent(
    icon: Painter,
    contentDescription: String?,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    modifier: Modifier = Modifier,
) {
    Icon(painter = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
