/*
 * Asks the redirect use case for a URI for the current ISP (empty when none) and emits it as
 * NavigateToISPApp; failures are only logged.
 */
package app.subscription.ui

import timber.log.Timber

suspend fun IspRedirectEffect(viewModel: SubscriptionPlanViewModel) {
    val ispName = viewModel._state.value.subscription?.paymentMethod?.ispName.orEmpty()

    viewModel.ispRedirectUseCase.execute(ispName)
        .onSuccess { uri -> viewModel.sendEffect(NavigateToISPApp(uri)) }
        .onFailure { Timber.d(it, "ISP redirection failed") }
}
