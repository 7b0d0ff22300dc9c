package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.activation.LogMenuClickedEvent
import app.cast.CastDelegate
import app.common.PageEntry
import app.details.ui.ActionHandler
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationStatus
import app.connectivity.NetworkStatus
import navigation.AppNavigator

/**
 * The main scaffold's bottom bar: while the app is active, the bottom navigation of the visible
 * menus for the current auth state; each tap on a menu is reported to the view model
 * (LogMenuClickedEvent) before its route opens.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BottomBarContent(
    val connectionState: NetworkStatus,
    val applicationStatus: ApplicationStatus,
    val castController: CastDelegate?,
    val actionHandler: ActionHandler?,
    val navigationController: AppNavigator,
    val eventFlow: ViewModelEventDispatcher?,
    val authState: State<*>,
    val visibleMenus: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (applicationStatus != ApplicationStatus.ACTIVE) return
        BottomNavigationBar(
            navigationController,
            authState.value as AuthState?,
            visibleMenus.value as List<PageEntry>,
            { entry -> eventFlow?.invoke(LogMenuClickedEvent(entry)) },
            composer,
            0,
        )
    }
}
