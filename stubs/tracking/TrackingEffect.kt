// Bridge: R8's name (tracking.TrackingEffect) for Compose foundation's magnifier position effect (internal):
// the animatable follows its target, springing to each new value.
package tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
fun TrackingEffect(target: State<Any?>, animatable: Animatable<Any?, AnimationVector>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { target.value }.collect { value ->
        launch { animatable.animateTo(value, spring()) }
    }
}
