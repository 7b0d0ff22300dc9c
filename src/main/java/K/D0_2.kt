/*
 * A composable body that, only when its kind is 4, lays out one full-width padded row: a title
 * that fills the width and a trailing arrow icon picked by layout direction.
 */
package K

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.sections.SectionContent

/**
 * R8's merged composable body class; [kind] 4 (LazyItemLambda's kind 1) draws a section entry: its
 * title and the arrow that points forward in [layoutDirection].
 */
@Suppress("DEPRECATION")
class D0_2(private val kind: Int, private val item: Any?, private val layoutDirection: LayoutDirection?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        // Any other kind draws nothing.
        if (kind == 4) {
            // The nullable cast lets a null item through, and a null section shows an empty title.
            val section = item as SectionContent?
            Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the title all the width the icon leaves, which pushes the arrow
                // to the row's end.
                Text(section?.title.orEmpty(), Modifier.weight(1f))
                // A null layout direction counts as left-to-right, so the right arrow shows.
                Icon(
                    if (layoutDirection == LayoutDirection.Rtl) Icons.Filled.KeyboardArrowLeft else Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}
