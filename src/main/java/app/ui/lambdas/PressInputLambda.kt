package app.ui.lambdas

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer block of a pressable (ScreenLambda kind 0): a press is emitted on [source] (and held in
 * [pressState]) until it is released or cancelled; a tap hands its position to the newest handler.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PressInputLambda(
    scope: CoroutineScope, pressState: MutableState<Any?>, source: MutableInteractionSource, handler: State<Any?>,
    continuation: Any?,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset ->
            val press = PressInteraction.Press(offset)
            scope.launch { source.emit(press) }
            pressState.value = press
            val released = tryAwaitRelease()
            scope.launch { source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)) }
            pressState.value = null
        },
        onTap = { offset -> (handler.value as (Any?) -> Any?).invoke(offset) },
    )
}
