/*
 * Draws a static page's HTML body as Compose text: fromHtml parses the markup into an
 * AnnotatedString, so its styling and links carry over, and the text is placed inside the given
 * composer.
 */
package html

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.LocalAppColors

/** A page's HTML text (a static page's body), drawn styled, aligned as [align]. */
object HtmlText {
    @JvmStatic
    fun text(
        html: String, modifier: Modifier, color: Long, fontSize: Long, align: TextAlign, maxLines: Int, style: Any?,
        fontFamily: Any?, linkColor: Any?, onClick: Any?, selectable: Boolean, onTextLayout: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // The colour comes from the app theme's onBackground, so the text follows the theme.
        Text(AnnotatedString.fromHtml(html), modifier, color = LocalAppColors.current.onBackground, textAlign = align)
    }
}
