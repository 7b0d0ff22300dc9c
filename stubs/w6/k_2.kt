// Bridge: R8's name for navigation-compose's rememberNavController(vararg navigators), reached with
// an explicit Composer from decompiled code (as rememberRestorableNavController, whose saved state
// restores whole on desktop); `o(context)`, the install's replay id (kept in the app's preferences).
package w6

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberRestorableNavController

object k_2 {
    @JvmStatic
    fun I(navigators: Array<Navigator<out NavDestination>>, composer: Composer): NavHostController =
        W.callComposable(composer) { rememberRestorableNavController(*navigators) }

    /** listOf(element). */
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)

    @JvmStatic
    fun o(context: Context): String {
        val prefs = context.getSharedPreferences("amp-session-replay", Context.MODE_PRIVATE)
        return prefs.getString("replay_id", null)
            ?: java.util.UUID.randomUUID().toString().also { prefs.edit().putString("replay_id", it).apply() }
    }
}
