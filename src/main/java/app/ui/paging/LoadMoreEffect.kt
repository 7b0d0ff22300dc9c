package app.ui.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Calls [onLoadMore] each time the grid's last visible item comes within [threshold] items of its
 * end (once per arrival there, not on every scroll frame), and again when its item count changes
 * while it stays there (a page that came in without filling the screen, or placeholders replaced).
 */
@Composable
fun LoadMoreEffect(state: LazyGridState, threshold: Int, onLoadMore: () -> Unit) =
    loadMoreNearEnd(state, threshold, onLoadMore) { state.layoutInfo.let { it.visibleItemsInfo.lastOrNull()?.index to it.totalItemsCount } }

/** The same for a lazy list: [onLoadMore] once its last visible item is within [threshold] of the end. */
@Composable
fun LoadMoreEffect(state: LazyListState, threshold: Int, onLoadMore: () -> Unit) =
    loadMoreNearEnd(state, threshold, onLoadMore) { state.layoutInfo.let { it.visibleItemsInfo.lastOrNull()?.index to it.totalItemsCount } }

/** [lastAndTotal] gives the last visible index (null: none) and the item count of the list keyed by [key]. */
@Composable
private fun loadMoreNearEnd(key: Any, threshold: Int, onLoadMore: () -> Unit, lastAndTotal: () -> Pair<Int?, Int>) {
    val load = rememberUpdatedState(onLoadMore)
    LaunchedEffect(key) {
        // The count while near the end, -1 elsewhere.
        snapshotFlow {
            val (last, total) = lastAndTotal()
            if (last != null && total > 0 && last >= total - 1 - threshold) total else -1
        }.distinctUntilChanged().filter { it >= 0 }.collect { load.value() }
    }
}
