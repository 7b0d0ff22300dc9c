package app.download.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** The modifiers the download area's icons are drawn with. */
object IconModifiers {
    /** A round icon: [modifier] clipped to a circle. */
    fun styled(modifier: Modifier): Modifier = modifier.clip(CircleShape)
}
