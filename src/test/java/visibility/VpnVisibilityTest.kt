/*
 * Drives VpnVisibilityCoroutine against a state: when the VPN is lost, the state is true during
 * the wait and false once the call returns; when it isn't lost, it is false on return.
 */
package visibility

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The VPN bar shows while the VPN is lost and hides again after the configured seconds. */
class VpnVisibilityTest {
    @Test
    fun theBarHidesAfterItsTimeout() = runBlocking {
        val shown = mutableStateOf(false)
        // Started with async so the state can be read while the call is still suspended in its
        // delay.
        val run = async { VpnVisibilityCoroutine(isVpnLost = true, delayDuration = 1, state = shown) }
        delay(300)
        assertEquals(true, shown.value)
        // Waits for the whole delay to end before checking that the bar is hidden.
        run.await()
        assertEquals(false, shown.value)
    }

    @Test
    fun noVpnLossHidesTheBarAtOnce() = runBlocking {
        val shown = mutableStateOf(true)
        VpnVisibilityCoroutine(isVpnLost = false, delayDuration = 60, state = shown)
        assertEquals(false, shown.value)
    }
}
