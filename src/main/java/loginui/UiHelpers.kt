package loginui

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Helpers of the screens' decompiled bodies: [testTag] tags a modifier for UI tests. */
object UiHelpers {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
