package app.detail

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The movie route's links: app1001://movie/{assetId}?autoPlay={autoPlay} opens it. */
object MovieDestination {
    const val route = "movie/{assetId}?autoPlay={autoPlay}"

    val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "app1001://movie/{assetId}?autoPlay={autoPlay}" })
}
