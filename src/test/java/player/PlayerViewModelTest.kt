/*
 * Runs the movie view model against a local backend server, using the module from
 * moduleWithCatalogAccount. Each test makes a view model for a movie id, waits until loading ends,
 * and checks its state, its actions and how it handles events. Every view model goes through kept,
 * so clearing the store after each test clears them all.
 */
package player

import testing.awaitUntil
import android.app.Application
import app1001.common.domain.model.Action
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import backend.BackendServer
import app.di.moduleWithCatalogAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    private val server = BackendServer.start()
    private val module = moduleWithCatalogAccount()

    // The view models made here, cleared after each test so their work stops with it.
    private val viewModels = androidx.lifecycle.ViewModelStore()

    /**
     * Keyed by hash code so each view model gets its own entry, since ViewModelStore.put clears a
     * model already stored under the same key.
     */
    private fun <VM : androidx.lifecycle.ViewModel> kept(vm: VM): VM = vm.also { viewModels.put("vm${it.hashCode()}", it) }

    @After
    fun stop() {
        // View models are cleared first and the server is closed after them.
        viewModels.clear()
        server.close()
    }


    @Test
    fun loadsTheMovieWithItsActionsAndRecommendations() {
        val vm = kept(module.movieViewModel(Page(), "m1", true))
        // Loading ending is not enough here: the wait also needs the recommendation container to
        // hold items.
        awaitUntil { !vm.state.value.isLoading && vm.state.value.container.containerList.isNotEmpty() }
        assertEquals("The Long Road", vm.state.value.movie.title)
        assertEquals(listOf("s1"), vm.state.value.container.containerList.single().items.map { it.id })
        // Free content for a user who is not signed in.
        assertEquals(listOf(Action.WatchForFree, Action.Favorite(vm.state.value.movie, false), Action.Share(vm.state.value.movie)),
            vm.actionsState.value.actions)

        // A stop event must turn auto-play off.
        vm.processEvent(PlayerStopEvent)
        assertTrue(!vm.state.value.isAutoPlay)
    }

    @Test
    fun paidMovieAsksAFreeUserToSubscribeAndDownloadsArePausable() {
        val vm = kept(module.movieViewModel(Page(), "m2", false))
        awaitUntil { !vm.state.value.isLoading }
        assertEquals(Action.Subscribe, vm.actionsState.value.actions.first())

        // A movie event starts a download, and the wait below lasts until it is listed.
        vm.processEvent(PlayerMovieEvent(vm.state.value.movie))
        awaitUntil { vm.downloadManager.downloads.value.isNotEmpty() }
        // An id event for the same movie while it downloads must leave it Paused.
        vm.processEvent(PlayerIdEvent(vm.state.value.movie))
        assertEquals(DownloadState.Paused, (vm.downloadManager.downloads.value.single() as DownloadItemMovie).state)
    }

    @Test
    fun unknownMovieIsAnError() {
        val vm = kept(module.movieViewModel(Page(), "nope", false))
        awaitUntil { !vm.state.value.isLoading }
        // An id the backend does not know must end loading with isError set.
        assertTrue(vm.state.value.isError)
    }
}
