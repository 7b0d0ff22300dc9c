package app.navigation

import androidx.compose.runtime.MutableState
import castmodel.CastConnectionState
import castmodel.CastUiState
import caststate.CastStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the Cast connection's state into the main screen's cast status (keyed on it): connecting
 * and connected as they come; a connection that was seen and is gone is DISCONNECTED; an unknown
 * state leaves the status as it is.
 */
@Suppress("UNCHECKED_CAST")
class CastStatusEffect(
    val castState: CastUiState,
    val castStatus: MutableState<Any?>,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = castStatus.value as CastStatus
        castStatus.value = when (castState.connection.status) {
            CastConnectionState.CONNECTING -> CastStatus.CONNECTING
            CastConnectionState.CONNECTED -> CastStatus.CONNECTED
            CastConnectionState.NOT_CONNECTED, CastConnectionState.NO_DEVICE_AVAILABLE ->
                if (current == CastStatus.INITIAL) CastStatus.INITIAL else CastStatus.DISCONNECTED
            CastConnectionState.UNKNOWN -> current
        }
    }
}
