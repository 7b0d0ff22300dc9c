// Bridge: R8's name for Compose foundation's padding modifiers, reached from decompiled code.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
object a_2 {
    /** modifier.padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.padding(start, top, end, bottom); a side left at its default is 0 either way. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
