// Stand-in for Android Compose foundation's ContextMenuColors (foundation.contextmenu, not in the
// desktop artifact): the colours of a context menu's background, text and icons.
package y

import androidx.compose.ui.graphics.Color

class b_2(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color,
)
