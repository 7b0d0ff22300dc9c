package app.voucher

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import icons.ClearIcon

/**
 * A text field's trailing clear button (kind 0 the outlined field's, 1 the plain one's): shown while
 * [text] is not empty, it hands [onValueChange] an empty text.
 */
class ClearInputIcon(private val kind: Int, private val text: String, private val onValueChange: (Any?) -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        if (text.isNotEmpty()) {
            IconButton({ onValueChange("") }, Modifier.testTag("clear_input")) { Icon(ClearIcon, "clear text") }
        }
    }
}
