/*
 * Wraps AppNavigator.close as a no-argument ActionCallback. Kind 0, kind 1 and any other kind each
 * call close once on the held navigator and return Unit.
 */
package app.navigation

import app.callbacks.ActionCallback
import navigation.AppNavigator

class NavigatorCloseAction(
    private val navigator: AppNavigator,
    private val kind: Int
) : ActionCallback {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                navigator.close()
                return Unit
            }

            1 -> {
                navigator.close()
                return Unit
            }

            else -> {
                navigator.close()
                return Unit
            }
        }
    }
}
