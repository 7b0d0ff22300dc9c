/*
 * Draws each item as a row with a checkbox and keeps the choices in a SnapshotStateList, so adding
 * or removing an entry recomposes the rows that read it.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/**
 * [items], one row each with a check box: a tap adds the item to [selected] or takes it out. With
 * the explicit Composer of decompiled code.
 */
@Suppress("UNUSED_PARAMETER")
fun SelectionList(selected: SnapshotStateList<Any?>, items: Collection<*>, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        Column {
            for (item in items) {
                fun toggle() {
                    // remove returns false when the item is absent, so this one call flips the
                    // state: a present item is removed, and an absent one is appended at the end.
                    if (!selected.remove(item)) selected.add(item)
                }
                // The whole row and the checkbox both call toggle, so a tap on either flips the
                // item once.
                Row(
                    Modifier.fillMaxWidth().clickable { toggle() }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = item in selected, onCheckedChange = { toggle() })
                    // Each row is labelled with the item's toString.
                    Text(item.toString(), color = LocalAppColors.current.onBackground)
                }
            }
        }
    }
