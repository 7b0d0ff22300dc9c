// Bridge: R8's name for the main screen's bottom bar as ComposableAdapter restarts it (e:
// app.navigation.BottomNavigationBar, MainScreenKt's compiled form).
package app.navigation

import androidx.compose.runtime.Composer
import app.common.PageEntry
import app1001.common.domain.model.AuthState

@Suppress("UNCHECKED_CAST")
object N_2 {
    @JvmStatic
    fun e(navigator: navigation.AppNavigator?, authState: AuthState?, items: List<*>?, onItemClick: Function1<*, *>?, composer: Composer?, changed: Int) =
        BottomNavigationBar(navigator, authState, items as List<PageEntry>?, onItemClick as ((PageEntry) -> Unit)?, composer!!, changed)
}
