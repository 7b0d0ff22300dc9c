package app.subscription

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The plans opened from a link (a push message, a campaign): mobile1001://subscription. */
object SubscriptionDeepLinkDestination {
    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "mobile1001://subscription" },
    )
}
