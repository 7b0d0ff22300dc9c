package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.compose.LocalAppColors

/** The colours of the app's text fields: the indicator line, the field's background, the border while focused. */
@Immutable
data class FieldPalette(val indicator: Color, val fieldBackground: Color, val focusedBorder: Color)

/** The field colours of the theme in force. */
@Composable
fun appPalette(): FieldPalette {
    val colors = LocalAppColors.current
    return FieldPalette(indicator = Color.Transparent, fieldBackground = colors.surface, focusedBorder = colors.accent)
}
