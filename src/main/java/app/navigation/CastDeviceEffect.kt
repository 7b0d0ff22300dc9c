package app.navigation

import androidx.compose.runtime.MutableState
import castmodel.CastUiState
import caststate.CastStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Keyed on the receiver's media, the session and the device: a session with a device is CONNECTED;
 * a device that went away from a connected status is DISCONNECTED.
 */
class CastDeviceEffect(
    val castState: CastUiState,
    val castStatus: MutableState<Any?>,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (castState.castSession != null && castState.connection.device != null) {
            castStatus.value = CastStatus.CONNECTED
        } else if (castStatus.value == CastStatus.CONNECTED) {
            castStatus.value = CastStatus.DISCONNECTED
        }
    }
}
