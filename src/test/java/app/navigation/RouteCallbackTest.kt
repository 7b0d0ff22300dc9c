/*
 * Runs a RouteCallback made from a kind number and an EventHandler that records each event, then
 * checks which events each kind emits and in what order.
 */
package app.navigation

import dispatch.EventHandler
import event.ClearSession
import event.GetLanguages
import event.Logout
import event.Reload
import event.Retry
import event.ShowLanguages
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings callbacks' events, in the order their handler must see them. */
class RouteCallbackTest {
    private fun eventsOf(kind: Int): List<Any> {
        val events = mutableListOf<Any>()
        // The list is read as soon as invoke returns, so the events must be dispatched during the
        // call.
        RouteCallback(EventHandler { events += it }, kind)()
        return events
    }

    @Test
    fun logoutGoesBeforeClearingTheSessionAndLanguagesAreLoadedBeforeShown() {
        assertEquals(listOf(Logout, ClearSession), eventsOf(13))
        assertEquals(listOf(GetLanguages, ShowLanguages), eventsOf(12))
        assertEquals(listOf(Reload(true, true)), eventsOf(6))
        assertEquals(listOf(Retry), eventsOf(14))
    }
}
