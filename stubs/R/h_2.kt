// Bridge: R8's name (R.h_2) for Compose UI's Dialog(onDismissRequest, properties, content), reached
// with an explicit Composer from decompiled code.
package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object h_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun a(onDismissRequest: () -> Unit, properties: DialogProperties, content: ComposableLambda, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) { Dialog(onDismissRequest, properties, content as @Composable () -> Unit) }
}
