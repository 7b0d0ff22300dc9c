package app.search2

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import state.ContainerViewState

// Scrolls to the first page whose state has items, unless scrolling is suppressed.
suspend fun PagerScrollSuspend(pagerState: PagerState, suppressScroll: MutableState<Boolean>, firstState: ContainerViewState, secondState: ContainerViewState, thirdState: ContainerViewState) {
    // Example: first list empty, second non-empty gives page 1; all three empty gives page 0.
    if (!suppressScroll.value) {
        pagerState.scrollToPage(if ((firstState.items as Collection<*>).isEmpty()) {
            if ((secondState.items as Collection<*>).isEmpty()) (if ((thirdState.items as Collection<*>).isEmpty()) 0 else 2) else 1
        } else 0)
    }
}
