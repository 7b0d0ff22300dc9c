/*
 * Draws a section title as a material3 Text through W.callComposable, in the caller's Composer.
 * Its colour is the title colour of LocalAppColors, and its style is MaterialTheme's titleMedium
 * in bold.
 */
package texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ui.compose.LocalAppColors

/** A section's title (a rail's header): bold, in the title colour, at most [maxLines] lines, cut with an ellipsis. */
object Headings {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sectionTitle(
        text: String, color: Long, fontSize: Any?, style: TextStyle?, modifier: Modifier?, maxLines: Int, overflow: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // A null modifier falls back to the plain Modifier. Text past maxLines ends in an
        // ellipsis.
        Text(
            text,
            modifier ?: Modifier,
            color = LocalAppColors.current.title,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
