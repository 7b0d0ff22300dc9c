package app.options

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.routing.PageKind

/** Navigation options by the kind of page the navigation starts from. */
object AssetClassifier {
    /** From a subscription page: a single copy of the destination on top of the back stack. */
    fun pageOptions(kind: PageKind): NavOptions = when (kind) {
        PageKind.subscription -> navOptions { launchSingleTop = true }
    }
}
