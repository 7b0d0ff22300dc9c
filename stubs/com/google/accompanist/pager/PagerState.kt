// Stand-in for accompanist-pager's PagerState (com.google.accompanist:accompanist-pager, an Android
// AAR that needs Android androidx, not usable here): the pager's current page as snapshot state.
// No accompanist pager layout is in this build, so a scroll moves the page at once and no scroll is
// ever in progress.
package com.google.accompanist.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Stable
class PagerState(currentPage: Int = 0) {
    var currentPage: Int by mutableIntStateOf(currentPage)
        private set

    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffset: Float = 0f) {
        currentPage = page
    }

    suspend fun animateScrollToPage(page: Int, pageOffset: Float = 0f) {
        currentPage = page
    }
}

@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(initialPage) }
