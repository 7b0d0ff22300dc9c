// Bridge: Compose navigation's DialogNavigator.Destination content (internal to navigation-compose, reached
// from Java), as destinations.RouteDestination hands it on.
package destinations;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RouteContents {
    private RouteContents() {}

    public static Function3<NavBackStackEntry, Composer, Integer, Unit> content(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose();
    }
}
