/*
 * Maps a numeric kind to one or two events sent to the handler. Several kinds share an event: even
 * kinds 2 to 8 send a reload, odd kinds 3 to 9 dismiss a dialog, and any kind below 0 or above 13
 * sends Retry.
 */
package app.navigation

import dispatch.EventHandler
import event.Cancel
import event.ClearSession
import event.Confirm
import event.DismissDialog
import event.FetchAppConfig
import event.GetLanguages
import event.Logout
import event.Reload
import event.Retry
import event.ShowLanguages

class RouteCallback(
    val onNavigate: EventHandler,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        return when (kind) {
            0 -> {
                onNavigate.invoke(FetchAppConfig)
            }

            1 -> {
                onNavigate.invoke(GetLanguages)
            }

            // Both Reload flags are true for each of these kinds.
            2,
            4,
            6,
            8 -> {
                onNavigate.invoke(
                    Reload(true, true),
                )
            }

            3,
            5,
            7,
            9 -> {
                onNavigate.invoke(DismissDialog)
            }

            10 -> {
                onNavigate.invoke(Confirm)
            }

            11 -> {
                onNavigate.invoke(Cancel)
            }

            // Languages are requested before the language list is shown, and the handler gets the
            // two events in that order.
            12 -> {
                onNavigate.invoke(GetLanguages)

                onNavigate.invoke(ShowLanguages)
            }

            // Logout is sent before ClearSession, and the handler receives them as two separate
            // events.
            13 -> {
                onNavigate.invoke(Logout)

                onNavigate.invoke(ClearSession)
            }

            else -> {
                onNavigate.invoke(Retry)
            }
        }
    }
}
