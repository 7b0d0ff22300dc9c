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
}
