// Stand-in: R8's name for Compose foundation's ContextMenuColors (Android-only, not in the desktop
// jar): the colours a context menu is drawn in.
package y

import androidx.compose.ui.graphics.Color

class b_2(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color,
)
