/*
 * Draws the country picker's list inside a surface. Each row reports a tap by its position: the
 * index goes into the shared selection state, then the dismiss callback runs.
 */
package channels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import country.CountryItem
import kotlin.jvm.internal.Lambda

/**
 * CountryDialog's body: the entries, the one at [selectedIndex] in bold. A tap stores the entry's
 * index in [selection] (when there is one) and dismisses the dialog.
 */
@Suppress("UNUSED_PARAMETER")
class CountryDialogLambda(
    val selectedIndex: Int,
    kind: Int,
    val selection: MutableState<Any?>?,
    val entries: List<*>,
    val onDismiss: Function0<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Redrawing is skipped only when the two low bits of changed equal 2 and the composer
        // reports skipping. For example, changed 6 gives 6 and 3 = 2 and may skip, while changed 1
        // gives 1 and always draws.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            Surface(shape = MaterialTheme.shapes.medium) {
                LazyColumn(Modifier.padding(vertical = 8.dp)) {
                    // A CountryItem shows as its name, two spaces, then its phone code; any other
                    // entry shows its toString. Only the row whose index equals selectedIndex is
                    // bold, so a negative selectedIndex bolds no row.
                    itemsIndexed(entries) { index, entry ->
                        Text(
                            if (entry is CountryItem) entry.name + "  " + entry.phoneCode else entry.toString(),
                            Modifier.fillMaxWidth()
                                .clickable {
                                    // The index is stored before onDismiss runs, so the choice is
                                    // in place when the dialog closes. With no selection state, a
                                    // tap only dismisses.
                                    selection?.value = index
                                    onDismiss.invoke()
                                }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            fontWeight = if (index == selectedIndex) FontWeight.Bold else null,
                        )
                    }
                }
            }
        }
    }
}
