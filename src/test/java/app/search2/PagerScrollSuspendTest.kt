/*
 * Runs PagerScrollSuspend on a pager that starts at page 3, passing three result lists and a
 * scrolled flag, and reads the page the pager is left on. In the unscrolled cases the pager moves
 * to the index of the first non-empty list: 1 when the second list has items, 2 when only the
 * third does, and 0 when none does. Once the user has scrolled, the pager stays at 3.
 */
package app.search2

import androidx.compose.runtime.mutableStateOf
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import state.ContainerViewState

/** The results pager jumps to the first result list that has items, until the user has scrolled. */
class PagerScrollSuspendTest {
    private val grid = Container.Template.Grid(Container.ItemType.Portrait)
    private val empty = ContainerViewState(Container("", grid), grid)
    private val found = empty.copy(items = listOf(Movie(id = "m1")))

    private fun pageFor(first: ContainerViewState, second: ContainerViewState, third: ContainerViewState, scrolled: Boolean = false): Int {
        // Page 3 lies past the three lists, so any other result shows that the pager was moved.
        val pager = PagerState(currentPage = 3)
        runBlocking { PagerScrollSuspend(pager, mutableStateOf(scrolled), first, second, third) }
        return pager.currentPage
    }

    @Test
    fun jumpsToTheFirstListWithItemsUnlessScrolled() {
        assertEquals(1, pageFor(empty, found, found))
        assertEquals(2, pageFor(empty, empty, found))
        assertEquals(0, pageFor(empty, empty, empty))
        assertEquals(3, pageFor(found, found, found, scrolled = true))
    }
}
