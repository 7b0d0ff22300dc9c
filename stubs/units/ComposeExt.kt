// Bridge: R8's name (units.ComposeExt) for Compose UI's Int.sp and Modifier.testTag.
package units

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ComposeExt {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
