package app.listing

import androidx.navigation.NamedNavArgument
import app.viewall.ViewAllRoute

/** A container's view-all list: its route and arguments are the view-all route's. */
object PageListDestination {
    val route: String = ViewAllRoute.routePattern
    val arguments: List<NamedNavArgument> = ViewAllRoute.categoryArgs
}
