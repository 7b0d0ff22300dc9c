package app.safemode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.navigation.SafeModeBanner
import app.navigation.readBoolean
import app1001.common.domain.model.safeMode.SafeModeActivationState

/** The main screen's safe-mode banner under the names its callers use (the main screen's file). */
object SafeModeUi {
    /** The Boolean a state holds. */
    fun isEnabled(state: State<*>): Boolean = readBoolean(state)

    /** The safe-mode banner: shown while [visible], its button running [onClick]. */
    fun safeModeContent(
        visible: Boolean,
        isDarkMode: Boolean,
        onClick: Function0<*>,
        state: SafeModeActivationState,
        composer: Composer,
        changed: Int,
    ) = SafeModeBanner(visible, isDarkMode, { onClick() }, state, composer, changed)
}
