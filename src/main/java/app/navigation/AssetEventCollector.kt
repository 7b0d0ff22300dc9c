/*
 * Turns each navigation effect into a navigation call. An asset effect opens the content details
 * route with the content-details nav options, and a subscription effect opens the subscription
 * screen for the free package, passing the login status and the effect's deeplink.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.navOptions
import app1001.common.domain.model.subscription.PackageType
import event.NavigationEffect
import event.OpenAsset
import event.OpenSubscription
import kotlinx.coroutines.flow.FlowCollector
import navigation.AppNavigator
import navigation.NavOptionsBuilders
import routes.ContentDetailsRoute

class AssetEventCollector(
    val navigator: AppNavigator,
    val context: State<*>,
) : FlowCollector<NavigationEffect> {

    override suspend fun emit(value: NavigationEffect) {
        // The when has no else branch, so an effect of any other type is ignored with no
        // navigation.
        when (value) {
            is OpenAsset -> {
                val route = ContentDetailsRoute.build(value.assetId, false, value.source)
                val options = navOptions(NavOptionsBuilders.CONTENT_DETAILS)
                navigator.navController.navigate(route, options)
            }

            is OpenSubscription -> {
                // Login status is read from the state when the effect arrives, so a later change
                // to the state does not alter this navigation.
                val loggedIn = context.isLoggedIn()
                navigator.navigateToSubscription(
                    PackageType.Free,
                    loggedIn,
                    null,
                    deeplink = value.deeplink,
                )
            }
        }
    }
}
