/*
 * Turns each activation emission into a startup pass on MainViewModel. It refreshes the image
 * resizer URL, checks safe mode and suspends until ads are ready. It also fires background jobs
 * for consent cleanup, subscription loading and the grace-period alert. The emitted Boolean is
 * ignored, and nothing runs until the returned flow is collected.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun MainViewModel.loadApplicationState(activations: Flow<Boolean>): Flow<Unit> {
    return activations
        .map {
            updateImageResizerUrl()

            viewModelScope.launch {
                consentRepository.clean()
            }

            checkSafeModeRequired(safeModeState.value.activateSafeMode)

            // This suspends the mapping, so the subscription and grace-period jobs below start
            // only once ads are awaited.
            adRepository.awaitAds()

            viewModelScope.launch {
                loadSubscriptionCoroutine(this@loadApplicationState)
            }

            val now = LocalDateTime.now(ZoneId.systemDefault())
            viewModelScope.launch {
                GracePeriodAlertCheck(this@loadApplicationState, now).run()
            }
        }
}
