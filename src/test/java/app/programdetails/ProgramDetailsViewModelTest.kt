/*
 * Builds the programme-details view model from a module with a catalogue account, starts it with a
 * channel start event and waits until loading ends. For channel "c1" and a window of 12:30 to
 * 12:45 today, it expects the channel, the programme covering that window and the action list. An
 * unknown channel ends in the error state. Every view model is put in a store, which is cleared
 * after each test before the server closes.
 */
package app.programdetails

import testing.awaitUntil
import android.app.Application
import app1001.common.domain.model.Action
import app1001.common.domain.model.cms.Page
import backend.BackendServer
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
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
class ProgramDetailsViewModelTest {
    private val server = BackendServer.start()
    private val module = moduleWithCatalogAccount()

    // The view models made here, cleared after each test so their work stops with it.
    private val viewModels = androidx.lifecycle.ViewModelStore()

    /**
     * Puts the view model in the store under a key made from its hash code, and clearing the store
     * cancels the model's work. Two models with the same hash code would share a key, so the later
     * put would replace the earlier one.
     */
    private fun <VM : androidx.lifecycle.ViewModel> kept(vm: VM): VM = vm.also { viewModels.put("vm${it.hashCode()}", it) }

    @After
    fun stop() {
        // Models are cleared before the server closes, so their work stops before requests to the
        // server can fail.
        viewModels.clear()
        server.close()
    }


    /**
     * Turns a local time of today into epoch milliseconds in the system zone. For example, at(12,
     * 30) is 12:30 today, which falls inside the 9:00 to 18:00 programme the test expects.
     */
    private fun at(hour: Int, minute: Int) =
        LocalDate.now().atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun loadsTheChannelTheProgrammeOfTheWindowAndItsActions() {
        val vm = kept(module.programDetailsViewModel(Page(), "c1", "", at(12, 30), at(12, 45)))
        vm.processEvent(ChannelStartEvent)
        awaitUntil { !vm.state.value.isLoading }
        val state = vm.state.value
        assertEquals("News 24", state.channel.title)
        assertEquals("c1-midday", state.program.id)
        assertEquals(at(9, 0) to at(18, 0), state.program.startTime to state.program.endTime)
        // Free channel, nobody signed in: watch for free; the favourite is the channel's.
        assertEquals(listOf(Action.WatchForFree, Action.Favorite(state.channel, false), Action.Share(state.program)), vm.actionsState.value.actions)
    }

    @Test
    fun unknownChannelIsAnError() {
        val vm = kept(module.programDetailsViewModel(Page(), "nope", "", at(12, 30), at(12, 45)))
        vm.processEvent(ChannelStartEvent)
        awaitUntil { !vm.state.value.isLoading }
        assertTrue(vm.state.value.isError)
    }
}
