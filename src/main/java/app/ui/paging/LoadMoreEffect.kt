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
 * end (once per arrival there, not on every scroll frame).
 */
@Composable
fun LoadMoreEffect(state: LazyGridState, threshold: Int, onLoadMore: () -> Unit) {
    val load = rememberUpdatedState(onLoadMore)
    LaunchedEffect(state) {
        snapshotFlow {
            val info = state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow false
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - threshold
        }.distinctUntilChanged().filter { it }.collect { load.value() }
    }
}

/** The same for a lazy list: [onLoadMore] once its last visible item is within [threshold] of the end. */
@Composable
fun LoadMoreEffect(state: LazyListState, threshold: Int, onLoadMore: () -> Unit) {
    val load = rememberUpdatedState(onLoadMore)
    LaunchedEffect(state) {
        snapshotFlow {
            val info = state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow false
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - threshold
        }.distinctUntilChanged().filter { it }.collect { load.value() }
    }
}
