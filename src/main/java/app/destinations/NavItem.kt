package app.destinations

/** A navigation destination (its title and route): navigation.NavItem. */
typealias NavItem = navigation.NavItem
