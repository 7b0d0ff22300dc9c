// Bridge: R8's names for Compose ui helpers: R is Modifier.testTag, y an Int in sp.
package B9

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun R(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun y(value: Int): TextUnit = value.sp

    /** value.sp (a letter spacing or size written as a Double). */
    @JvmStatic fun x(value: Double): TextUnit = value.sp
}
