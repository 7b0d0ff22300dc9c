package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import control.Controller
import host.Host

/** The nav host's effect (kind 17): the controller follows the host's lifecycle while it is shown. */
class EffectLambda(private val kind: Int, private val host: Host, private val controller: Controller) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        controller.setLifecycleOwner(host)
        return scope.onDispose { }
    }
}
