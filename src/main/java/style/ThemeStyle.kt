package style

import androidx.compose.ui.text.TextStyle

/** The text style the top bar's title is drawn in (its colour included). */
class ThemeStyle(val titleStyle: TextStyle)
