// Bridge: R8's name (navhelpers.NavDestinations) for navigation-compose's NavGraphBuilder.composable.
package navhelpers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("UNCHECKED_CAST")
object NavDestinations {
    @JvmStatic
    fun addComposable(
        builder: NavGraphBuilder,
        route: String,
        deepLinks: List<NavDeepLink>?,
        arguments: List<NamedNavArgument>?,
        content: Any,
        defaults: Int,
    ) {
        // The defaults mask is never read: a null arguments or deepLinks list becomes empty,
        // matching navigation-compose's defaults, but a non-null list is used even when its
        // defaults bit is set.
        builder.composable(
            route = route,
            arguments = arguments ?: emptyList(),
            deepLinks = deepLinks ?: emptyList(),
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}
