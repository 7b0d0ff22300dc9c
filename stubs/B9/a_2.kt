// Bridge: R8's name for Compose UI's Int.sp (as the packed TextUnit decompiled code holds) and
// Modifier.testTag(tag).
package B9

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object a_2 {
    /** value.sp, packed. */
    @JvmStatic
    fun y(value: Int): Long = W.packedSp(value.toFloat())

    /** modifier.testTag(tag). */
    @JvmStatic
    fun R(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
