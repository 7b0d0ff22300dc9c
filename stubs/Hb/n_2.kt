// R8's name (Hb.n_2) for the coroutine a pager click launches with only the pager's state: it takes
// the pager back to its first page (nothing else is captured to choose another).
package Hb

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class n_2(private val pagerState: PagerState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
