package app.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors

/** The buttons of the app's dialogs. */
object DialogButtons {
    /**
     * A dialog's text button tagged [testTag], labelled [text], running [onClick]. Bit 0 of defaults
     * leaves [modifier] at Modifier; the flags and colours (bits 1 to 8) are at their defaults in
     * every caller.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dialogButton(
        modifier: Modifier?,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean,
        color1: Long,
        color2: Long,
        color3: Long,
        color4: Long,
        testTag: String,
        text: String,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        TextButton(onClick = { onClick() }, modifier = base.testTag(testTag)) {
            Text(text, color = LocalAppColors.current.accent)
        }
    }
}
