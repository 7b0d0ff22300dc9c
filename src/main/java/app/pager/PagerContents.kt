package app.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import movie.detail.PagerContentLambda

/** The movie screen's pager. */
object PagerContents {

    /**
     * Draws, in [modifier], the page of [items] at [pagerState]'s current page (each page a
     * composable); it draws again (PagerContentLambda) when the page changes.
     */
    fun pagerContent(pagerState: PagerState, modifier: Modifier, items: ArrayList<Any>, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1203427305)
        W.callComposable(restart) {
            Box(modifier) {
                @Suppress("UNCHECKED_CAST")
                (items.getOrNull(pagerState.currentPage) as? @Composable () -> Unit)?.invoke()
            }
        }
        restart.endRestartGroup()?.updateScope { c, _ -> PagerContentLambda(pagerState, modifier, items, changed).invoke(c, 0) }
    }
}
