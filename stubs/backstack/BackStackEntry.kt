// Bridge: R8's name (backstack.BackStackEntry) for navigation's NavBackStackEntry.
package backstack

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
