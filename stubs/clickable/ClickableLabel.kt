// Bridge: R8's name (clickable.ClickableLabel) for Compose foundation's ClickableText in its compiled form
// (text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, Composer, changed, defaults);
// the arguments whose bit is set in defaults take ClickableText's defaults.
package clickable

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object ClickableLabel {
    @Suppress("DEPRECATION", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun show(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Any?, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        ClickableText(
            text,
            modifier = modifier ?: Modifier,
            style = style ?: TextStyle.Default,
            softWrap = if (defaults and 8 != 0) true else softWrap,
            overflow = if (defaults and 16 != 0) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
            onClick = onClick as (Int) -> Unit,
        )
    }
}
