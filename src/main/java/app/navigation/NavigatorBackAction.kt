/*
 * Wraps AppNavigator.navigateBack as a no-argument ActionCallback that returns Unit. Kind 0 and
 * every other kind make the same single call.
 */
package app.navigation

import app.callbacks.ActionCallback
import navigation.AppNavigator

class NavigatorBackAction(
    private val navigator: AppNavigator,
    private val kind: Int
) : ActionCallback {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                navigator.navigateBack()
                return Unit
            }

            else -> {
                navigator.navigateBack()
                return Unit
            }
        }
    }
}
