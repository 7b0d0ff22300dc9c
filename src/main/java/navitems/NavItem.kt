package navitems

/** A navigation entry (its title and route), under the package the More menu names it by. */
typealias NavItem = navigation.NavItem
