/*
 * Builds the show-detail view model from a catalogue-account module and polls until show "s1" has
 * its seasons, the first season's episodes, a recommendations page and its tabs. Selecting the
 * second season loads its one episode. Selecting an unknown season shows it at once, and once
 * loading that season fails, the state goes back to the previously selected season. An unknown
 * show ends in the error state. Every view model is put in a store, which is cleared after each
 * test before the server closes.
 */
package app.showdetail

import android.app.Application
import android.os.Looper
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Season
import app1001.common.domain.model.cms.Page
import backend.BackendServer
import app.di.moduleWithCatalogAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowDetailViewModelTest {
    private val server = BackendServer.start()
    private val module = moduleWithCatalogAccount()

    // The view models made here, cleared after each test so their work stops with it.
    private val viewModels = androidx.lifecycle.ViewModelStore()

    private fun <VM : androidx.lifecycle.ViewModel> kept(vm: VM): VM = vm.also { viewModels.put("vm${it.hashCode()}", it) }

    @After
    fun stop() {
        viewModels.clear()
        server.close()
    }

    /**
     * Holds the state flow under test, so a timeout message can print the state that loading
     * stopped at.
     */
    private var last: Any? = null

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 20 ms each round. When time
     * runs out it fails with the current value of last.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${(last as? kotlinx.coroutines.flow.StateFlow<*>)?.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheShowSelectsASeasonAndRestoresItWhenASeasonFails() {
        val vm = kept(module.showDetailViewModel(Page(title = "More like this"), "s1", "", "", true))
        // Set before the first wait, so any timeout in this test reports the view model's state.
        last = vm.uiState
        awaitUntil { vm.uiState.value.selectedSeason.episodes.isNotEmpty() && vm.uiState.value.page.containerList.isNotEmpty() }
        val state = vm.uiState.value
        assertEquals(listOf("s1-1", "s1-2"), state.show.seasons.map { it.id })
        assertEquals(listOf("s1-1-1", "s1-1-2"), state.selectedSeason.episodes.map { it.id })
        assertEquals(listOf("m1"), state.page.containerList.single().items.map { it.id })
        awaitUntil { vm.uiState.value.tabs.isNotEmpty() }
        assertEquals(listOf(ContentDetailsTabType.EPISODES, ContentDetailsTabType.RECOMMENDATIONS), vm.uiState.value.tabs)
        assertTrue(vm.uiState.value.showTrailerWithingMoreTab)

        vm.selectSeason(state.show.seasons[1])
        awaitUntil { vm.uiState.value.selectedSeason.episodes.map { it.id } == listOf("s1-2-1") }

        val second = vm.uiState.value.selectedSeason
        vm.selectSeason(Season(id = "gone", showId = "s1"))
        // The unknown season is selected at once, before any load, and the wait that follows sees
        // it replaced.
        assertEquals("gone", vm.uiState.value.selectedSeason.id)
        awaitUntil { vm.uiState.value.selectedSeason.id == second.id }
        // The restored season equals the earlier one in full, including its episodes.
        assertEquals(second, vm.uiState.value.selectedSeason)
    }

    @Test
    fun unknownShowIsAnError() {
        val vm = kept(module.showDetailViewModel(Page(), "nope", "", "", false))
        awaitUntil { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.isError)
    }
}
