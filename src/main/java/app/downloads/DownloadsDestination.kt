package app.downloads

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The downloads screen's links: app1001://downloads opens it. */
object DownloadsDestination {
    const val route = "downloads"

    val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "app1001://downloads" })
}
