package app.ui.container

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A page's containers as a list, compiled form: [header], each container through [itemSlot], [footer].
 * [onAssetSelected], [onSeeAll] (bit 3 of defaults leaves it out) and [query] are the list's
 * callbacks and query, for the item slot's containers.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContainerScreen(
    containers: List<Any?>,
    onAssetSelected: (Any?) -> Any?,
    header: @Composable () -> Unit,
    onSeeAll: ((Any?) -> Any?)?,
    footer: @Composable () -> Unit,
    query: String,
    itemSlot: @Composable (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer) {
    LazyColumn {
        item { header() }
        items(containers) { itemSlot(it) }
        item { footer() }
    }
}
