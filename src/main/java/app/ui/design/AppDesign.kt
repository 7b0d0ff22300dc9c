package app.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import app.ui.compose.ThemeColors

/** The colours of the composition (the app's theme). */
@Composable
fun appColors(): ThemeColors = LocalAppColors.current

/** The composition's text styles, by role and size. */
@Composable
fun appTypography(): DesignTypography = DesignTypography(TextSizes(LocalAppTypography.current.value.caption))

class DesignTypography(val text: TextSizes)

class TextSizes(val small: TextStyle)

