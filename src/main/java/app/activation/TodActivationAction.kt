/*
 * Runs TOD activation. It sets loading, calls the repository, and clears loading whatever the
 * outcome. A true response records two analytics events and sends the success effect. A false
 * response or a failure sets hasError, and a failure also tracks an error event.
 */
package app.activation

import app.tracking.getAnalytics
import app1001.common.domain.model.isp.ISPActivationEffect
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.activateTod() {
    _ispActivationState.update {
        it.copy(
            todActive = false,
            loading = true,
        )
    }

    todRepository.activate()
        .onSuccess { response ->
            if (response) {
                getAnalytics().trackEvent("tod_sport_access_unlock")
                getAnalytics().trackEvent("tod_activated")
                effects.send(ISPActivationEffect.OnTodActivationSuccess)
            }

            // This runs after the success effect is sent, and also runs for a false response,
            // where hasError becomes true.
            _ispActivationState.update {
                it.copy(
                    todActive = false,
                    loading = false,
                    hasError = !response,
                )
            }
        }
        .onFailure {
            // todActive is left unchanged here, keeping the false value set before the call.
            getAnalytics().trackEvent("tod_activation_error")
            _ispActivationState.update {
                it.copy(
                    loading = false,
                    hasError = true,
                )
            }
        }
}
