/*
 * Adapts EpisodeActions to the no-argument ActionCallback shape. Invoking it sends
 * Trigger.Overview to the held callback and returns Unit.
 */
package app.navigation

import app.callbacks.ActionCallback
import app.di.EpisodeActions
import app.triggers.Trigger

class ActionInvoker(
    private val callback: EpisodeActions,
    private val kind: Int
) : ActionCallback {

    override fun invoke(): Any {
        // Every kind value, including ones outside 0 to 2, takes a branch that sends the same
        // Overview trigger, so kind does not change the result here.
        when (kind) {
            0 -> {
                val trigger: Trigger = Trigger.Overview
                callback.invoke(trigger)
                return Unit
            }

            1 -> {
                val trigger: Trigger = Trigger.Overview
                callback.invoke(trigger)
                return Unit
            }

            2 -> {
                val trigger: Trigger = Trigger.Overview
                callback.invoke(trigger)
                return Unit
            }

            else -> {
                val trigger: Trigger = Trigger.Overview
                callback.invoke(trigger)
                return Unit
            }
        }
    }
}
