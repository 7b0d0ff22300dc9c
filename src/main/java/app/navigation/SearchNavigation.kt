/*
 * Pairs a navigation step with a handler event, chosen by kind. Kind 0 opens the search route and
 * then sends SearchClosed, kind 1 sends Skip and then navigates up, and any other kind sends Close
 * and then navigates up.
 */
package app.navigation

import dispatch.EventHandler
import event.Close
import event.SearchClosed
import event.Skip
import navigation.AppNavigator

class SearchNavigation(
    val onOpen: EventHandler,
    val navigator: AppNavigator,
    val kind: Int,
) : () -> Unit {

    /**
     * The parameters are swapped relative to the primary constructor, and kind is fixed to 0.
     */
    constructor(
        navigator: AppNavigator,
        onOpen: EventHandler,
    ) : this(onOpen, navigator, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                navigator.navigateTo("search", false)

                onOpen.invoke(SearchClosed)
            }

            1 -> {
                onOpen.invoke(Skip)

                navigator.navigateUp()
            }

            else -> {
                onOpen.invoke(Close)

                navigator.navigateUp()
            }
        }
    }
}
