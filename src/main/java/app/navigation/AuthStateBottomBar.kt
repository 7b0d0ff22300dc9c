package app.navigation

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.AuthState
import navigation.AppNavigator
import navigation.NavItem

/**
 * The navigation items under a signed-in tab's top bar: one per item, labelled with its title and
 * selected while its route is the current one; a tap hands the item to [onItemSelected].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AuthStateBottomBar(
    navigator: AppNavigator,
    authState: AuthState,
    items: List<*>,
    onItemSelected: (Any?) -> Unit,
) {
    val colors = LocalAppColors.current
    val backStackEntry by navigator.navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    BottomNavigation(Modifier, colors.background, colors.onBackground) {
        items.forEach { item ->
            item as NavItem
            BottomNavigationItem(
                selected = item.route == currentRoute,
                onClick = { onItemSelected(item) },
                icon = {},
                label = { Text(item.title) },
                selectedContentColor = colors.onBackground,
                unselectedContentColor = colors.inactive,
            )
        }
    }
}
