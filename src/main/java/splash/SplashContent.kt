package splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.splash.AnimatedSplash
import launch.LaunchState

/**
 * The splash: the animated logo, centred; once [state] says the splash is complete, [onFinished]
 * runs (once). With the explicit Composer of decompiled code.
 */
@Suppress("UNUSED_PARAMETER")
fun SplashContent(onFinished: Function0<*>, state: LaunchState, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            AnimatedSplash.AnimatedLogoImage(currentComposer, 0)
        }
        if (state.isSplashCompleteWithDelay) {
            LaunchedEffect(Unit) { onFinished() }
        }
    }
