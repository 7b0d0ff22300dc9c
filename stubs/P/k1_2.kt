// Bridge: R8's names for Compose material's FloatingActionButtonElevationAnimatable (P.k1_2, private to
// FloatingActionButton.kt; held here and reached by its JVM members) and the block its elevation
// effect launches for each interaction (P.p0_2: animateElevation to the interaction on top).
package P

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import r8bridge.Hidden

class k1_2(private val animatable: Any) {
    /** animateElevation(to): animates towards the elevation of [to] (the default one for null). */
    suspend fun animateElevation(to: Interaction?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Hidden.call(animatable, "animateElevation", arrayOf(Interaction::class.java, Continuation::class.java), to, continuation)
        }
    }
}

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun p0_2(animatable: k1_2, target: Interaction?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { animatable.animateElevation(target) }
