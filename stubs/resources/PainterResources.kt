// Bridge: R8's name (resources.PainterResources) for a popup's timed dismissal, written from its caller
// (UnityPopupHelper's ShowPopup): after [timeoutMillis] the popup's onDismiss runs; 0 keeps it until it is closed.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

object PainterResources {
    @Composable
    fun dismissHandler(timeoutMillis: Long, onDismiss: () -> Unit) {
        val dismiss = rememberUpdatedState(onDismiss)
        LaunchedEffect(timeoutMillis) {
            if (timeoutMillis > 0) {
                delay(timeoutMillis)
                dismiss.value()
            }
        }
    }

    /** painterResource(id) as compiled code calls it. */
    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        W.callComposable(composer) { androidx.compose.ui.res.painterResource(id) }
}
