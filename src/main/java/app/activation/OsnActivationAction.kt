/*
 * Runs OSN activation. It marks the ISP activation state as loading, calls the repository, and
 * then clears loading. A true response tracks an event and sends the success effect. A false
 * response or a failure sets hasError, and a failure also tracks an error event.
 */
package app.activation

import app.tracking.getAnalytics
import app1001.common.domain.model.isp.ISPActivationEffect
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.activateOsn() {
    _ispActivationState.update {
        it.copy(
            osnActive = false,
            loading = true,
        )
    }

    osnRepository.activate()
        .onSuccess { response ->
            if (response) {
                getAnalytics().trackEvent("osn_activated")
                effects.send(ISPActivationEffect.OnOsnActivationSuccess)
            }

            // This runs for both true and false responses; hasError is the inverse of the
            // response.
            _ispActivationState.update {
                it.copy(
                    osnActive = false,
                    loading = false,
                    hasError = !response,
                )
            }
        }
        .onFailure {
            // osnActive is not touched here, so it keeps the false value set at the start.
            getAnalytics().trackEvent("osn_activation_error")
            _ispActivationState.update {
                it.copy(
                    loading = false,
                    hasError = true,
                )
            }
        }
}
