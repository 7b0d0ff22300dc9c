/*
 * Sets up a navigation argument as a string type whose default is the empty string, so a missing
 * route value reads as "". The shared stringArgument instance is built with arity 1.
 */
package app.page.ui

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class PageNavArgument(arity: Int) : Lambda<Unit>(arity), (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        val type = NavType.StringType
        navArgument.type = type
        navArgument.defaultValue = ""
    }

    companion object {
        @JvmField
        val stringArgument = PageNavArgument(1)
    }
}
