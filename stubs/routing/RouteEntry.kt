// Bridge: R8's name (routing.RouteEntry) for Compose navigation's NavBackStackEntry.
package routing

typealias RouteEntry = androidx.navigation.NavBackStackEntry
