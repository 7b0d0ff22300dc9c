// Stand-in for the project's slot composable that ComposableAdapter's kind 18 restarts (d: an
// unidentified wb.p_2, a content slot, an action, a callback), which no file of the tree holds: the
// content slot, followed by a button that runs the action.
package wb

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object l_2 {
    @JvmStatic
    fun d(value: p_2?, content: Function2<*, *, *>?, onAction: Function0<*>?, onResult: Function1<*, *>?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            Column {
                (content as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
                if (onAction != null) TextButton(onClick = { onAction() }) { Text("OK") }
            }
        }
}
