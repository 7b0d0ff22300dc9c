package visibility

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import timber.log.Timber

// Shows the state and, when shown, hides it again after delayDuration seconds.
suspend fun VpnVisibilityCoroutine(
    isVpnLost: Boolean,
    delayDuration: Long,
    state: MutableState<Boolean>
) {
    suspend fun vpnManager() {
        // When not lost, the state turns false at once, with no delay.
        state.value = isVpnLost
        if (isVpnLost) {
            // delayDuration is in seconds, so 5 waits 5000 ms.
            delay(delayDuration * 1000)
            state.value = false
        }
        Timber.tag("Vpn manager").d("visibility ${state.value}")
    }
    vpnManager()
}
