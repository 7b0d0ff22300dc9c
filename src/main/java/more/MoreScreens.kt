package more

import androidx.compose.runtime.Composer
import app.more.MoreScreen
import common.MoreMenuState

/**
 * The More page in compiled form (ScreenLambda kind 15): the build's More page, whose rows open their route
 * through [onSelect]; a signed-out user's Account row shows the state's log-in dialog.
 */
@Suppress("UNUSED_PARAMETER")
object MoreScreens {
    @JvmStatic
    fun moreScreen(state: MoreMenuState, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            MoreScreen(showDialog = state.showDialog, openRoute = { route, _ -> onSelect(route) })
        }
}
