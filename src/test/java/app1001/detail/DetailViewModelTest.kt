/*
 * Checks that the show detail view model's favourite action stores its change and keeps its state
 * across a season change. The view model comes from moduleWithCatalogAccount with tokens already
 * set. A separate FavoriteRepository built on the same tokens reads back what the favourites
 * service holds. The view model is kept in a store that is cleared after each test, before the
 * server closes.
 */
package app1001.detail

import testing.awaitUntil
import android.app.Application
import app.favorite.FavoriteRepository
import app1001.common.domain.model.Action
import app1001.common.domain.model.cms.Page
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import app.di.moduleWithCatalogAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailViewModelTest {
    private val server = BackendServer.start()
    /**
     * setAuthTokens is a suspend call, so runBlocking sets "token-u2" as the second token before
     * any view model exists.
     */
    private val module = moduleWithCatalogAccount().also { runBlocking { it.tokens.get().setAuthTokens("", "token-u2", "") } }

    // The view models made here, cleared after each test so their work stops with it.
    private val viewModels = androidx.lifecycle.ViewModelStore()

    /**
     * The key comes from hashCode; two view models with the same hash would replace one another in
     * the store.
     */
    private fun <VM : androidx.lifecycle.ViewModel> kept(vm: VM): VM = vm.also { viewModels.put("vm${it.hashCode()}", it) }

    @After
    fun stop() {
        viewModels.clear()
        server.close()
    }


    /**
     * Null when the actions hold no favourite action, or more than one.
     */
    private fun DetailViewModel.favorite() = actionsState.value.actions.filterIsInstance<Action.Favorite>().singleOrNull()

    @Test
    fun favoriteToggleIsStoredAndFlipsTheFavoriteAction() {
        val vm = kept(module.showDetailViewModel(Page(), "s1", "", "", false))
        // Both the selected episode and the favourite action must be present before toggling.
        awaitUntil { vm.uiState.value.selectedEpisode != null && vm.favorite() != null }
        assertEquals(false, vm.favorite()!!.isFavorite)

        vm.updateFavorite(vm.favorite()!!.asset!!, true)
        awaitUntil { vm.favorite()!!.isFavorite }
        // Reads favourites independently of the view model, so the assertion checks what was
        // stored rather than the UI state.
        val gateway = FavoriteRepository({ null }, "en", module.tokens.get())
        assertEquals(listOf("s1"), runBlocking { gateway.getFavorites() }.map { it.id })
        // Another season builds the actions again from the show; the stored favourite stays.
        vm.selectSeason(vm.uiState.value.show.seasons.last())
        // Picking the last season selects its first episode, "s1-2-1".
        awaitUntil { vm.uiState.value.selectedEpisode?.id == "s1-2-1" }
        assertEquals(true, vm.favorite()!!.isFavorite)

        vm.updateFavorite(vm.favorite()!!.asset!!, false)
        awaitUntil { !vm.favorite()!!.isFavorite }
        // Removing the favourite leaves the stored list empty.
        assertEquals(emptyList<String>(), runBlocking { gateway.getFavorites() }.map { it.id })
    }
}
