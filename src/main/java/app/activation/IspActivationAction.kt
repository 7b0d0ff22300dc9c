/*
 * Activates through the ISP named by the current subscription's payment method, passing an empty
 * name when none is set. The result is sent as an effect only on success.
 */
package app.activation

import app1001.common.domain.model.isp.ISPActivationEffect

internal suspend fun MainViewModel.activateViaIsp() {
    val currentSubscription = _subscription.value
    ispRepository.activate(currentSubscription.paymentMethod?.ispName.orEmpty()).onSuccess {
        effects.send(ISPActivationEffect.OnActivateViaIsp(it))
    }
}
