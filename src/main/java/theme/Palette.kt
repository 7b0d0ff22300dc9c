package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's screens, as the packed colour values the composables take. */
object Palette {
    /** The colour of a headline: white, as the theme's title. */
    @JvmField
    val headlineColor: Long = Color(0xFFFFFFFF).value.toLong()

    /** The colour of a text link (the subscription details' cancel link). */
    @JvmField
    val linkText: Long = Color(0xFF4DA3FF).value.toLong()

    /** The colour of secondary text (an empty state's message): grey. */
    @JvmField
    val secondaryText: Long = Color(0xFFB3B3B3).value.toLong()
}
