// Bridge: R8's name (tags.UiHelpers) for Compose UI's Modifier.testTag and the sp unit.
package tags

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object UiHelpers {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
