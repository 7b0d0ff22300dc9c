package theme

import androidx.compose.ui.graphics.Color

/** The text colour of the More page's menu rows. */
val MenuItemTextColor = Color(0xFFFFFFFF)
