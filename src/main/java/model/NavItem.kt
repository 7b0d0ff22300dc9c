package model

/** The navigation entry under the package PackageSelection names. */
typealias NavItem = navigation.NavItem
