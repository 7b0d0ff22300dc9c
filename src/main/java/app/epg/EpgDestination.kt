package app.epg

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The programme guide's links: app1001://epg opens it. */
object EpgDestination {
    const val route = "epg"

    val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "app1001://epg" })
}
