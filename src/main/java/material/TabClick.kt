package material

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A guide tab's tap: the pager scrolls to the tab's page ([index]) and [onPageSelected] runs. */
class TabClick(
    private val index: Int,
    private val state: PagerState,
    private val onPageSelected: Function0<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.animateScrollToPage(index) }
        onPageSelected()
    }
}
