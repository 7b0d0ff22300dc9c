/*
 * Suspends while animating the given pager back to its first page.
 */
package movie.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun pagerScrollCoroutine(pagerState: PagerState) {
    pagerState.animateScrollToPage(page = 0)
}
