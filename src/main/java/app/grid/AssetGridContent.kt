package app.grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.selection.GridSelection
import app.ui.actions.ContentPadding
import app1001.common.domain.model.Asset

/**
 * A grid of [items] (their titles) in [state], compiled form, with [header] above them across the
 * grid's width; [key] is handed on uncast and not read here.
 */
@Suppress("UNUSED_PARAMETER")
fun AssetGridContent(
    items: ArrayList<*>,
    state: GridSelection,
    modifier: Modifier,
    contentPadding: ContentPadding,
    key: Any?,
    header: kotlin.jvm.functions.Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    LazyVerticalGrid(GridCells.Adaptive(112.dp), modifier, state, contentPadding) {
        item(span = { GridItemSpan(maxLineSpan) }) { header.invoke(currentComposer, 0) }
        items(items) { item -> Text((item as? Asset)?.title ?: item.toString()) }
    }
}
