/*
 * Holds BottomNavigationBar's arguments so that a recomposition can call it again with the same
 * values, using the Composer it is handed.
 */
package navscope

import androidx.compose.runtime.Composer
import app.common.PageEntry
import app.navigation.BottomNavigationBar
import app1001.common.domain.model.AuthState
import navigation.AppNavigator

/** Runs BottomNavigationBar again with the same arguments when its scope is invalidated. */
class BottomNavigationRestart(
    val navigationController: AppNavigator?,
    val authState: AuthState?,
    val naveStack: List<PageEntry>?,
    val itCounters: ((PageEntry) -> Unit)?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not passed on; the stored changed flags are ORed with 1 before the
     * call.
     */
    override fun invoke(composer: Composer, force: Int) =
        BottomNavigationBar(navigationController, authState, naveStack, itCounters, composer, changed or 1)
}
