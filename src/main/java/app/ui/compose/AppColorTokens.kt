package app.ui.compose

import androidx.compose.ui.graphics.Color

/** Fixed colours of the design system that the screens name directly. */
object AppColorTokens {
    val TextSecondary = Color(0xFFB3B3C2)
}
