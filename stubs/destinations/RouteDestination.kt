// Bridge: R8's name (destinations.RouteDestination) for Compose navigation's DialogNavigator.Destination; content
// is its composable content in compiled form (entry, Composer, changed).
package destinations

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

typealias RouteDestination = DialogNavigator.Destination

val DialogNavigator.Destination.content: Function3<NavBackStackEntry, Composer, Int, Unit>
    get() = RouteContents.content(this)
