/*
 * Loads the active subscription into state together with its icon and banner resources, then
 * computes its grace-period status. If loading fails, it falls back to
 * LoadLatestSubscriptionEffect.
 */
package app.subscription.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun LoadSubscriptionEffect(viewModel: SubscriptionPlanViewModel) {
    // The response must hold at least one subscription, because first() throws on an empty list.
    viewModel.getActiveSubscriptionUseCase.execute()
        .onSuccess ViewModelEffectMap@{ res ->
            val subscription = res.subscriptions.first()

            val iconRes = viewModel.iconResProvider(subscription)
            val bannerRes = viewModel.bannerResProvider(subscription)

            viewModel._state.update {
                it.copy(
                    subscription = subscription,
                    iconRes = iconRes,
                    bannerRes = bannerRes
                )
            }

            // This runs in a new coroutine after the state update, so the grace status is written
            // after the subscription it was derived from.
            viewModel.viewModelScope.launch {
                GracePeriodStatusEffect(subscription, viewModel)
            }
        }
        .onFailure ViewModelEffectMap@{ error ->
            viewModel.launchInScope {
                LoadLatestSubscriptionEffect(viewModel)
            }
            Timber.d(error)
        }
}
