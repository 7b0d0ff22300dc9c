package app.splash

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The splash's animated logo, as loaders show it while they wait. */
object AnimatedSplash {
    /** Compiled form of `AnimatedLogoImage()`: the app's logo, pulsing while it is shown. */
    fun AnimatedLogoImage(composer: Composer, changed: Int) {
        W.callComposable(composer) { AnimatedLogo() }
    }

    @Composable
    private fun AnimatedLogo() {
        val pulse = rememberInfiniteTransition(label = "logo")
        val alpha = pulse.animateFloat(
            initialValue = 0.4f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "logoAlpha",
        )
        BrandLogo(Modifier.alpha(alpha.value))
    }
}
