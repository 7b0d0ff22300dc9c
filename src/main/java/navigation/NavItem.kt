package navigation

/** One entry of a navigation list: its title and the route it opens. */
data class NavItem(val title: String, val route: String)
