package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text styles. */
object Typography {
    /** Body text: a note under a list. */
    @JvmField
    val BODY = TextStyle(color = Color(0xFFB3B3BD), fontSize = 14.sp, lineHeight = 20.sp)
}
