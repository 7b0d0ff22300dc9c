// Bridge: R8's name (input.PointerInputs) for Compose UI's Modifier.pointerInput(key, block).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Casts an untyped block unchecked for Compose's pointerInput.
 */
object PointerInputs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
