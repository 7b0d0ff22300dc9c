package errors

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors
import chips.ChipRenderer

/**
 * An error message with its content below it (a chip row, in its compiled form), tagged testTag;
 * drawn only while visible.
 */
object ErrorMessage {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(
        message: String, visible: Boolean, modifier: Modifier, testTag: String, content: ChipRenderer,
        composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        if (visible) {
            Column(modifier.testTag(testTag)) {
                Text(message, color = LocalAppColors.current.error)
                content(currentComposer, 0)
            }
        }
    }
}
