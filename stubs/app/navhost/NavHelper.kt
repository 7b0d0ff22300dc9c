// Bridge: the synthetic NavController.navigate$default(controller, route, navOptions, extras, mask, _)
// that decompiled code calls; hands on to NavController.navigate(route, navOptions) (extras left out).
package app.navhost

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object NavHelper {
    @JvmStatic
    fun launch(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        navController.navigate(route, navOptions)
    }
}
