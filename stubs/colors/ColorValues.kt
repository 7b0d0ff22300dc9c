// Bridge: R8's name (colors.ColorValues) for Compose UI's Color.copy(alpha) and Color.Unspecified on
// packed color values.
package colors

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
