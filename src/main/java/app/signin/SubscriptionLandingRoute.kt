package app.signin

import androidx.navigation.NamedNavArgument

/** The packages screen of the sign-in graph ([SubscriptionLandingContent]). */
object SubscriptionLandingRoute {
    const val route = "subscription-landing"
    val arguments: List<NamedNavArgument> = emptyList()
}
