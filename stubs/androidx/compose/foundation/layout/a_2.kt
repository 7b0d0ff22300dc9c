// Bridge: R8's name for Compose foundation's padding and size modifiers (PaddingKt), reached from decompiled
// code; dp as plain numbers, and bits of defaults leave a side at 0 dp as padding's defaults do.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** modifier.height(height.dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** modifier.padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** modifier.padding(horizontal, vertical); bit 0 leaves horizontal, bit 1 vertical at 0. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** modifier.padding(start, top, end, bottom); bits 0 to 3 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.toFloat().dp,
            top = if (defaults and 2 != 0) 0.dp else top.toFloat().dp,
            end = if (defaults and 4 != 0) 0.dp else end.toFloat().dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.toFloat().dp,
        )

    /** modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    /** modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start = start.toFloat().dp, top = top.toFloat().dp, end = end.toFloat().dp, bottom = bottom.toFloat().dp)

    /** modifier.offset(offset): the offset lambda (Density) -> IntOffset in its plain form. */
    @JvmStatic
    fun h(modifier: Modifier, offset: (Any?) -> Any?): Modifier =
        modifier.offset { offset(this) as androidx.compose.ui.unit.IntOffset }

    /** modifier.offset { offset }, the offset computed by [offset] from the density as a packed IntOffset. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun h(modifier: Modifier, offset: Any): Modifier =
        modifier.offset(offset as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset)
    /** modifier.padding(paddingValues). */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
