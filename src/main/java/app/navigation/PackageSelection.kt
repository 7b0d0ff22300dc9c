/*
 * When invoked, runs one navigation action chosen by kind. Most kinds open the subscription screen
 * for the package type held in the mutable state, with login status read from the other state.
 * Kind 2 instead reads that state as a list of nav items, opens the first item with search options
 * and writes an error message into the mutable state. Kind 3 opens subscription only for a free
 * package and otherwise goes back.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app1001.common.domain.model.subscription.PackageType
import message.MessageType
import message.UiMessage
import model.NavItem
import navigation.AppNavigator

class PackageSelection(
    val navigator: AppNavigator,
    val context: State<*>,
    val packageState: MutableState<*>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

    /**
     * The parameter order is swapped relative to the primary constructor, and this form fixes kind
     * to 3.
     */
    constructor(
        navigator: AppNavigator,
        packageState: MutableState<*>,
        context: State<*>,
    ) : this(navigator, context, packageState, 3)

    override fun invoke() {
        when (kind) {
            0,
            1,
            4,
            5,
                -> {
                val loggedIn = context.isLoggedIn()
                navigator.navigateToSubscription(
                    packageState.value as PackageType,
                    loggedIn,
                )
            }

            // If the list is empty, first throws NoSuchElementException before any navigation
            // happens.
            2 -> {
                navigator.navigate(
                    ((context.value as List<*>).first() as NavItem).route,
                    BottomBarNavOptions.SEARCH,
                )

                @Suppress("UNCHECKED_CAST")
                val messageState = packageState as MutableState<UiMessage>
                // For this kind the mutable state must hold a UiMessage, not a package type. The
                // cast is unchecked, so a mismatch fails only when the value is read for copy.
                messageState.value = messageState.value.copy(2131952583, MessageType.Error)
            }

            3 -> {
                // Example: a free package opens subscription with the fixed deeplink string, while
                // a non-free package pops back instead.
                if ((packageState.value as PackageType).isFree) {
                    val loggedIn = context.isLoggedIn()
                    navigator.navigateToSubscription(
                        packageState.value as PackageType,
                        loggedIn,
                        deeplink = "subscription_destination_deeplink",
                    )
                } else {
                    navigator.navigateUp()
                }
            }

            else -> {
                val loggedIn = context.isLoggedIn()
                navigator.navigateToSubscription(
                    packageState.value as PackageType,
                    loggedIn,
                )
            }
        }
    }
}
