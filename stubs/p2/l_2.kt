// Bridge: R8's name for navigation's NavBackStackEntry, and its member c (the entry's arguments).
package p2

import androidx.navigation.NavBackStackEntry

typealias l_2 = NavBackStackEntry

/** arguments. */
val NavBackStackEntry.c get() = arguments
