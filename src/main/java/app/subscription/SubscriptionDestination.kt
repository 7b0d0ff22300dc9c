package app.subscription

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/** The plans screen, "subscription?assetId={assetId}": the asset that led there, if any. */
object SubscriptionDestination {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("assetId") { type = NavType.StringType; nullable = true; defaultValue = null },
    )
}
