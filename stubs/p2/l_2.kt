// Bridge: R8's name for navigation's NavBackStackEntry (a composable destination's entry) and `c`,
// its arguments.
package p2

import androidx.navigation.NavBackStackEntry

typealias l_2 = NavBackStackEntry

/** arguments. */
val NavBackStackEntry.c get() = arguments
