// Bridge: R8's name (b5.a_2) for Compose material's SwipeableKt: j its private Map.getOffset(state),
// the anchor offset of a state (null when the anchors do not hold it). e stands in for the text field
// the TOD dialog's unused private TextFieldStateContent draws for an I3.i_2 state (what R8's `e` is
// could not be told from that one use).
package b5

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable

object a_2 {
    private val getOffset = Class.forName("androidx.compose.material.SwipeableKt")
        .getDeclaredMethod("getOffset", Map::class.java, Any::class.java).apply { isAccessible = true }

    @JvmStatic
    fun j(state: Any?, anchors: Map<Float, Any?>): Float? = getOffset.invoke(null, anchors, state) as Float?

    /** A plain text field showing [value]; edits go to [onValueChange], the keyboard action to [onAction] with [state]. */
    @Composable
    fun e(value: String, onValueChange: (Any?) -> Unit, onAction: (Any?) -> Unit, state: Any?, enabled: Boolean) {
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            enabled = enabled,
            keyboardActions = KeyboardActions(onDone = { onAction(state) }),
        )
    }
}
