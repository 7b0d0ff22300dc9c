package app.subscription.ui2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of a banner's text card (its close button), from a drawable or a vector, in [tint]. */
object BannerTextCard {
    @Composable
    fun PainterIcon(icon: Painter, contentDescription: String?, tint: Color, modifier: Modifier = Modifier) {
        Icon(painter = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }

    @Composable
    fun VectorIcon(icon: ImageVector, contentDescription: String?, tint: Color, modifier: Modifier = Modifier) {
        Icon(imageVector = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }
}
