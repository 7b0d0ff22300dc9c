/*
 * Gates playback of premium content on the active subscription. After a refresh, a package that
 * can play the content type raises the consent event. Otherwise an offline device gets a
 * connectivity error, a free package is sent into the subscription flow, and any other package
 * gets the proceed-to-login dialog through the state flow. A failed fetch shows the connectivity
 * error when offline and otherwise also emits the subscription flow, then logs the error.
 */
package app.activation

import app.connectivity.NetworkStatus
import app.main.MediaConsentEvent
import app1001.common.domain.model.Media
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun checkSubscriptionAccessCoroutine(
    viewModel: MainViewModel,
    contentType: PremiumContentType?,
    media: Media,
) {
    val result = viewModel.subscriptionManager.fetchActiveSubscription()
    result.onSuccess {
        val packageType = viewModel.packageType.value
        val connectivityManager = viewModel.connectivityManager
        // A null contentType is passed through to canPlay unchanged.
        if (packageType.canPlay(contentType)) {
            viewModel.handleEvent(MediaConsentEvent(media))
        } else if (connectivityManager.networkStatus(connectivityManager.context) is NetworkStatus.Unavailable) {
            viewModel.showConnectivityError()
        } else {
            when {
                packageType.isFree() -> {
                    // False marks this as a non-voucher flow, and the asset id travels with the
                    // event.
                    viewModel.subscriptionFlowEvents.emit(SubscriptionFlow(false, media.asset.id))
                }

                else -> {
                    viewModel.mutableState.update {
                        it.copy(
                            showProceedToLoginDialog = true,
                        )
                    }
                }
            }
        }
    }
    result.onFailure { error ->
        val connectivityManager = viewModel.connectivityManager
        if (connectivityManager.networkStatus(connectivityManager.context) is NetworkStatus.Unavailable) {
            viewModel.showConnectivityError()
        } else {
            viewModel.subscriptionFlowEvents.emit(SubscriptionFlow(false, media.asset.id))
        }
        // Logged at debug level only after the UI has been told how to react.
        Timber.d(error)
    }
}
