package app.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** The typography of the composition (AppTypography.applyTypography provides it). */
val LocalAppTypography = staticCompositionLocalOf { AppTypography.typographyState }
