package theme

import app.ui.compose.ThemeColors

/** The app's colours, as the theme provides them through [ColorLocals.localAppColors]. */
typealias AppColors = ThemeColors
