/*
 * Feeds the three result states into the pager scroll logic, running PagerScrollSuspend again
 * whenever the combined flow emits.
 */
package app.search2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import state.ContainerViewState

suspend fun CoroutineScope.PagerSyncSuspend(firstState: ContainerViewState, secondState: ContainerViewState, thirdState: ContainerViewState, pagerState: PagerState, suppressScroll: MutableState<Boolean>) {
    // combine waits for one value from each flow before its first emission, and collect keeps
    // suspending while the flows run. With the first state empty and the second non-empty, the
    // pager goes to page 1.
    combine(
        snapshotFlow(StateProvider(firstState, 0)),
        snapshotFlow(StateProvider(secondState, 1)),
        snapshotFlow(StateProvider(thirdState, 2)),
    ) { first, second, third ->
        PagerScrollSuspend(pagerState, suppressScroll, first, second, third)
    }
        .collect()
}
