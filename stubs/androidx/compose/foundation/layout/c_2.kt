// Bridge: R8's name (c_2) for Compose foundation's SizeKt: fillMaxWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** Modifier.fillMaxWidth() (SizeKt's FillWholeMaxWidth element). */
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    /** modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
