package input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Kind 21 (ScreenLambda kind 0): the press tracking's disposal: a press still held when the effect leaves
 * (or its interaction source changes) is cancelled on that source.
 */
class InputLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        21 -> (arg as DisposableEffectScope).onDispose {
            val press = (first as MutableState<Any?>).value as PressInteraction.Press?
            if (press != null) {
                (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(press))
                first.value = null
            }
        }
        else -> throw IllegalStateException("InputLambda kind $kind")
    }
}
