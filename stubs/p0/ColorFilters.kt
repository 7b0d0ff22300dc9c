// Bridge: R8's names for Compose UI's colour filters: m is BlendModeColorFilter(color, blendMode,
// nativeColorFilter) (on this desktop Compose, ColorFilter.tint(color, blendMode)); n_2.a is
// BlendModeColorFilterHelper, whose a(color, blendMode) builds Android's BlendModeColorFilter.
@file:JvmName("ColorFilters")

package p0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter

/** Compose's blend modes in their numbering (BlendMode(n)). */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
)

@Suppress("UNUSED_PARAMETER")
fun m(color: Long, blendMode: Int, nativeColorFilter: Any?): ColorFilter =
    ColorFilter.tint(W.colorOf(color), blendModes.getOrElse(blendMode) { BlendMode.SrcIn })

object n_2 {
    @JvmField
    val a = BlendModeColorFilterHelper

    object BlendModeColorFilterHelper {
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            android.graphics.BlendModeColorFilter(S_2.I(color),
                android.graphics.BlendMode.values().firstOrNull { it.name == S_2.L(blendMode).name } ?: android.graphics.BlendMode.SRC_IN)
    }
}
