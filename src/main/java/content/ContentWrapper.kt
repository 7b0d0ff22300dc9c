package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

/**
 * A button's content in compiled form: [content] (a RowScope composable) in a row, centred both ways, as a button
 * lays out its label. [kind] is the merged lambda's case.
 */
class ContentWrapper(
    private val content: ComposableLambda,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
