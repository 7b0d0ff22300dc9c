package app.search

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The search graph's links: app1001://search opens it. */
object SearchDestination {
    const val route = "search"

    val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "app1001://search" })
}
