package fonts

import androidx.compose.ui.text.font.FontFamily

/** The font families of the light and the dark theme. */
object AppFonts {
    val light: FontFamily = FontFamily.SansSerif
    val dark: FontFamily = FontFamily.SansSerif
}
