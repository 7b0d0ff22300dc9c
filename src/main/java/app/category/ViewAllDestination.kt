package app.category

/**
 * The "view all" destination of a container as the CMS sub-route maps it; the pattern is
 * app.viewall.ViewAllRoute.routePattern, which comes into the build with the screens.
 */
object ViewAllDestination {
    const val route = "view-all/{categoryTitle}/{categoryQuery}/{viewAllType}/{containerTemplate}/{liveContent}"
}
