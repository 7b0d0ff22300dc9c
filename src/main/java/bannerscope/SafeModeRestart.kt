package bannerscope

import androidx.compose.runtime.Composer
import app.navigation.SafeModeBanner
import app1001.common.domain.model.safeMode.SafeModeActivationState

/** Runs SafeModeBanner again with the same arguments when its scope is invalidated. */
class SafeModeRestart(
    val safeModeEnabled: Boolean,
    val isDarkMode: Boolean,
    val onClick: (() -> Unit)?,
    val safeModeActivationState: SafeModeActivationState?,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SafeModeBanner(safeModeEnabled, isDarkMode, onClick, safeModeActivationState, composer, changed or 1)
}
