/*
 * Loads the active subscription and writes it into the view state. A non-empty list sets the
 * subscription, its package code and a single selected item built from its type. An empty list or
 * a failed call shows a header and footer, and starts collecting the ad URL into the state. The
 * loading and button icons come from the first subscription before either branch runs.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun updateSubscriptionState(viewModel: ManageSubscriptionViewModel) {
    val result = viewModel.subscriptionRepository.getActiveSubscription()

    if (result.isSuccess) {
        val response = result.getOrThrow()
        val isEmpty = response.subscriptions.isEmpty()
        // status is null when the list is empty, so both view model helpers receive null in that
        // case.
        val status = response.subscriptions.firstOrNull()

        val itemLoadingDrawable = viewModel.itemLoadingDrawable(status)
        val buttonVisible = viewModel.buttonVisible(status)

        when {
            // In this branch the list is non-empty, so first() cannot throw. packageCode falls
            // back to the free code only when the subscription's own code is null.
            !isEmpty -> {
                viewModel.viewState.update {
                    it.copy(
                        subscription = status,
                        packageCode = response.subscriptions.firstOrNull()?.packageCode ?: PackageType.Free.code,
                        selectedPkg = listOf(SubscriptionTypeItem(response.subscriptions.first().type)),
                        loadingDrawable = itemLoadingDrawable,
                        buttonVisible = buttonVisible,
                    )
                }
            }
            else -> {
                viewModel.viewState.update {
                    it.copy(
                        selectedPkg =  listOf(
                            Header,
                            Footer
                        ),
                        loadingDrawable = itemLoadingDrawable,
                        buttonVisible = buttonVisible,
                    )
                }
                // The collector runs in viewModelScope, so it keeps copying each new ad URL into
                // the state until the view model is cleared.
                viewModel.adRepository.adUrl.onEach { url ->
                    viewModel.viewState.update {
                        it.copy(
                            adUrl = url,
                        )
                    }
                }.launchIn(viewModel.viewModelScope)
            }
        }
    }

    // On failure, fixed icons replace the computed ones and isPurchasing is reset, while the
    // header, footer and ad URL handling match the empty case.
    result.exceptionOrNull()?.let {
        viewModel.viewState.update { state ->
            state.copy(
                selectedPkg =  listOf(
                    Header,
                    Footer
                ),
                isPurchasing = false,
                loadingDrawable = R.drawable.ic_active_subscription,
                buttonVisible = R.drawable.ic_free_subscription,
            )
        }
        viewModel.adRepository.adUrl.onEach { url ->
            viewModel.viewState.update { state ->
                state.copy(
                    adUrl = url,
                )
            }
        }.launchIn(viewModel.viewModelScope)
        Timber.d(it)
    }
}
