/*
 * Builds a bottom bar from the navigation graph. Each destination with a route becomes an
 * equal-width text item, and the current back-stack entry's route decides which item is bold and
 * whether a tap reselects or navigates. Observing the back stack as state recomposes the bar after
 * each navigation.
 */
package app.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.ui.compose.LocalAppColors

/**
 * The main screen's bottom bar (ComposableDispatcher's case 17): one item a destination of the
 * controller's graph; a tap opens it, or runs onReselect when it is the current one.
 */
@Suppress("UNUSED_PARAMETER")
fun MainBottomBar(navController: NavHostController, modifier: Modifier, onReselect: ba.d_2, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        val entry by navController.currentBackStackEntryAsState()
        // This is null while the back stack has no entry; then no item is bold and every tap
        // navigates.
        val current = entry?.destination?.route
        Row(modifier.fillMaxWidth()) {
            // Destinations without a route are skipped. Items follow the graph's own iteration
            // order, which covers only its direct nodes, not those inside nested graphs.
            navController.graph.mapNotNull { it.route }.forEach { route ->
                Text(
                    route,
                    Modifier.weight(1f).clickable { if (route == current) onReselect() else navController.navigate(route) }.padding(12.dp),
                    color = LocalAppColors.current.onBackground,
                    fontWeight = if (route == current) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
