// Bridge: R8's name (Yc.g_2) for static members decompiled code calls on it: `l` the Rect of an
// offset (packed as Offset packs it) and a size; `Q` a list's copy.
package Yc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object g_2 {
    /** The search icon's vector, built once (the download area's search icon). */
    @JvmStatic
    var d: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun l(offset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), size)

    /** R8's `Q`: a list's elements as a list of their own (a copy). */
    @JvmStatic
    fun <T> Q(list: List<T>): List<T> = list.toList()
}
