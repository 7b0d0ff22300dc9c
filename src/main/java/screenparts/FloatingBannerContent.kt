package screenparts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.activation.MainEvent
import app.navigation.SafeModeBanner
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.safeMode.SafeModeActivationState

/**
 * The main scaffold's floating slot: the safe-mode banner, shown while safe mode is on, the bottom
 * bar is visible and a menu page is selected; its button leaves safe mode (MainEvent.ExitFamilyMode).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FloatingBannerContent(
    val eventFlow: ViewModelEventDispatcher?,
    val bottomBarVisible: State<*>,
    val selectedIndex: State<*>,
    val authCheck: State<*>,
    val safeModeActivationState: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val state = safeModeActivationState.value as SafeModeActivationState?
        val shown = state?.activateSafeMode == true && bottomBarVisible.value == true &&
            (selectedIndex.value as Number).toInt() != -1
        SafeModeBanner(shown, true, { eventFlow?.invoke(MainEvent.ExitFamilyMode) }, state, composer, 0)
    }
}
